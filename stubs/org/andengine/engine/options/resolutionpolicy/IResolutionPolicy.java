/* Stand-in for AndEngine's IResolutionPolicy (nothing is rendered). */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {}
