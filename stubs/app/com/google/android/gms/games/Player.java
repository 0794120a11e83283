// Stand-in for Google Play Games' Player: the stand-in player that GoogleApiClient signs in as.
package com.google.android.gms.games;

public class Player {
	public String getDisplayName() {
		return "Player";
	}
}
