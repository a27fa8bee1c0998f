/* Stand-in for AndEngine's RenderSurfaceView (no renderer). */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Plain SurfaceView; AndEngine's extends GLSurfaceView.
 */
public class RenderSurfaceView extends SurfaceView {
	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) { super(pContext, pAttrs); }
}
