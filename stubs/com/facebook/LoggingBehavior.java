/* Stand-in for the Facebook SDK's LoggingBehavior (only the value the game uses). */
package com.facebook;

public enum LoggingBehavior { INCLUDE_ACCESS_TOKENS }
