/* Stand-in for AndEngine's Text (no renderer). */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public CharSequence getText() { return mText; }

	public void setText(CharSequence pText) {
		if (pText.length() > mCharactersMaximum) throw new OutOfCharactersException("Characters: " + pText.length() + " Maximum: " + mCharactersMaximum);
		mText = pText;
		// This stub estimates the width from the font size, while AndEngine's Text measures each
		// glyph's advance.
		mWidth = pText.length() * mFont.getSize() * 0.6f;
		mHeight = mFont.getSize();
	}

	public static class OutOfCharactersException extends RuntimeException {
		public OutOfCharactersException(String pMessage) { super(pMessage); }
	}
}
