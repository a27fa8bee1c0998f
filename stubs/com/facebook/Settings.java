/* Stand-in for the Facebook SDK's Settings: only keeps the logging behaviours asked for. */
package com.facebook;

import java.util.*;

public final class Settings {
	private static final Set<LoggingBehavior> behaviors = EnumSet.noneOf(LoggingBehavior.class);
	private Settings() {}
	public static synchronized void addLoggingBehavior(LoggingBehavior b) { behaviors.add(b); }
}
