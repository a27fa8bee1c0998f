/*
 * Fills one page of a level-select grid with 20 cells, each standing for level position + 1 + 20 ×
 * pageCount. getView compares each level with the unlocked level. The current level shows its
 * number centred with no stars. Later levels show a locked image and no number. Earlier levels
 * show the number near the bottom, with up to three stars read from the shared preferences under
 * GAME_STAR plus the level. Touching an enabled cell plays an optional click, writes its level to
 * GAME_PLAY_LEVEL, hides the lobby's next and previous arrows and has SceneManager create the game
 * scene. Constants.sharedPreferences must be set before any cell is shown or touched.
 */
package com.welnezo.game.monkeybananahunger.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.game.monkeybananahunger.R;
import com.welnezo.game.monkeybananahunger.constants.Constants;
import com.welnezo.game.monkeybananahunger.manager.SceneManager;

public class GridViewItemAdapter extends BaseAdapter {

	private Context context;
	private int width , height;
	private int pageCount;
	private int unlockedLevel;


	/*
	 * constructor get Context object.
	 */
	public GridViewItemAdapter(Context applicationContext,int pageCount,int unlockedLevel,int width,int height) {
		context = applicationContext;
		// Each cell gets a fifth of the given width and a quarter of the height, so the 20 cells
		// of getCount fill a grid five wide and four high; for example, 1000 by 600 gives cells of
		// 200 by 150.
		this.width=width/5;
		this.height=height/4;
		this.pageCount=pageCount;
		// Stored one lower so it can be compared with levelNo - 1: given 21, the stored 20 marks
		// level 21 as the current one.
		this.unlockedLevel=unlockedLevel-1;
	}


	/*
	 * Returns the number of level cells shown on one page.
	 */
	public int getCount() {
		return 20;
	}

	/*
	 * 
	 * Returns position of current Icon. 
	 */
	public Object getItem(int position) {
		return position;	
	}

	public boolean areAllItemsEnabled() 
	{
		return false;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		// Inflate only when no recycled view is passed in; recycled views keep their earlier text,
		// images and star state until they are set below.
		if (convertView == null) {
			final LayoutInflater	inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.row_lobby_gridview, null);
		}

		LayoutParams layout=new LayoutParams(width, height);
		convertView.findViewById(R.id.rowLayout).setLayoutParams(layout);

		final TextView levelButton = (TextView) convertView.findViewById(R.id.levelNoButton);
		final ImageView bgImageView = (ImageView)convertView.findViewById(R.id.levelNoBg);
		bgImageView.setOnTouchListener(new OnTouchListener() {

			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The click plays only when the sound preference is 1. The player releases itself
				// once playback completes, and any failure while creating or starting it is
				// printed and ignored, so the level still starts.
				if (Constants.sharedPreferences.getInt(Constants.Sound, 0) == 1) {
					try {
						MediaPlayer mediaPlayer = MediaPlayer.create(
								context.getApplicationContext(),
								R.raw.button_click);
						mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.release();
							}
						});
						mediaPlayer.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The tag set in getView carries the cell's level number into GAME_PLAY_LEVEL;
				// context must be an Activity for the casts that hide the page arrows.
				Constants.storeInt(Constants.GAME_PLAY_LEVEL, (Integer) bgImageView.getTag());
				((Activity)context).findViewById(R.id.actvity_lobby_imageview_next).setVisibility(View.GONE);
				((Activity)context).findViewById(R.id.actvity_lobby_imageview_previous).setVisibility(View.GONE);
				SceneManager.getInstance().createGameScene();
				return false;
			}
		});

		// Level numbers run on across pages: position 3 on page 2 gives 3 + 1 + 40 = 44.
		int levelNo = position + 1 +pageCount*20;
		bgImageView.setTag(levelNo);
		if(unlockedLevel == levelNo-1) {			
			levelButton.setGravity(Gravity.CENTER);
			levelButton.setPadding(0, 0, 0,0);
			bgImageView.setEnabled(true);
			levelButton.setText(""+levelNo);
			bgImageView.setImageResource(R.drawable.sprite_bg);
			convertView.findViewById(R.id.starLayout).setVisibility(View.INVISIBLE);

		}
		else if(unlockedLevel < levelNo-1) {
			// A disabled view does not pass touches to its OnTouchListener, so locked cells cannot
			// start a game.
			bgImageView.setEnabled(false);
			levelButton.setText("");
			bgImageView.setImageResource(R.drawable.sprite_bg_locked3);
			convertView.findViewById(R.id.starLayout).setVisibility(View.INVISIBLE);
		}
		else {			
			levelButton.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			levelButton.setPadding(0, 0, 0,(int) context.getResources().getDimension(R.dimen.textPadding));

			bgImageView.setEnabled(true);
			levelButton.setText(""+levelNo);
			bgImageView.setImageResource(R.drawable.sprite_bg);
			convertView.findViewById(R.id.starLayout).setVisibility(View.VISIBLE);

			int starCount = Constants.sharedPreferences.getInt(Constants.GAME_STAR+levelNo, 0);
			ImageView star1ImageView = (ImageView) convertView.findViewById(R.id.star1ImageView);
			ImageView star2ImageView = (ImageView) convertView.findViewById(R.id.star2ImageView);
			ImageView star3ImageView = (ImageView) convertView.findViewById(R.id.star3ImageView);
			// Only star counts 1 to 3 set star images, over the cleared stars of a recycled cell.
			star1ImageView.setImageDrawable(null);
			star2ImageView.setImageDrawable(null);
			star3ImageView.setImageDrawable(null);
			if(starCount==1){
				star1ImageView.setImageResource(R.drawable.star);			
			}else if(starCount==2){
				star1ImageView.setImageResource(R.drawable.star);	
				star2ImageView.setImageResource(R.drawable.star);	
			}else if(starCount==3){
				star1ImageView.setImageResource(R.drawable.star);
				star2ImageView.setImageResource(R.drawable.star);
				star3ImageView.setImageResource(R.drawable.star);
			}

		}
		return convertView;
	}
}
