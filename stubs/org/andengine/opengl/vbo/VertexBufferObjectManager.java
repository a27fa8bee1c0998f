/* Stand-in for AndEngine's VertexBufferObjectManager (no GL). */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {}
