/*
 * Builds AndEngine assets from files in the app's assets folder: texture atlases, regions,
 * dithered sprites, music, sounds and fonts. Each method only wraps the matching factory or
 * constructor; loading textures into memory is left to the caller.
 */
package com.welnezo.game.monkeybananahunger.manager;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AssetsManager {
	public BitmapTextureAtlas createAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
		// Every atlas uses bilinear filtering with premultiplied-alpha blending.
		return new BitmapTextureAtlas(pTextureManager, pWidth, pHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	}

	public TextureRegion createRegion(AssetManager pAssetManager, BitmapTextureAtlas pAtlas, String pPath) {
		// The image is placed at the atlas's top-left corner, so each atlas holds one image and
		// must be at least that image's size.
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(pAtlas, pAssetManager, pPath, 0, 0);
	}

	public Sprite createSprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		return new Sprite(pX, pY, pTextureRegion, pVertexBufferObjectManager) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is turned on before every draw of the sprite, which reduces colour
				// banding in gradients.
				pGLState.enableDither();
			}
		};
	}

	public Music createMusic(MusicManager pMusicManager, Context pContext, String Path) {
		Music music;
		try {
			music = MusicFactory.createMusicFromAsset(pMusicManager, pContext, Path);
		} catch (IOException e) {
			e.printStackTrace();
			music = null;
		}
		return music;
	}

	public Sound createSound(SoundManager pSoundManager, Context pContext, String Path) {
		Sound sound;
		try {
			sound = SoundFactory.createSoundFromAsset(pSoundManager, pContext, Path);
		} catch (IOException e) {
			e.printStackTrace();
			// Same null-on-failure rule as createMusic.
			sound = null;
		}
		return sound;
	}

	public Font createFont(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		return FontFactory.createFromAsset(pFontManager, pTexture, pAssetManager ,pAssetPath , pSize, pAntiAlias, pColor);
		
	}
}
