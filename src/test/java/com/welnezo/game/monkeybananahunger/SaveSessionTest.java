package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.facebook.Session;


import org.junit.Test;

/** The activity saves the active Facebook session in its state. */
public class SaveSessionTest extends GameTestBase {

	@Test
	public void savedStateHoldsTheActiveSession() {
		launch();
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		assertSame(Session.getActiveSession(), state.getSerializable(Session.SAVE_SESSION_KEY));
	}
}
