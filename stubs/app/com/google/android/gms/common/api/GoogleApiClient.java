// Stand-in for Google Play services' GoogleApiClient: connect() signs in as a stand-in player at once.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final ConnectionCallbacks connectionCallbacks;
	private boolean connected;

	private GoogleApiClient(ConnectionCallbacks connectionCallbacks) {
		this.connectionCallbacks = connectionCallbacks;
	}

	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				connected = true;
				connectionCallbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public static class Builder {
		private ConnectionCallbacks connectionCallbacks;

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			connectionCallbacks = callbacks;
			return this;
		}

		/**
		 * The listener is dropped, so a connection never fails, unlike the real client.
		 */
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(String api) {
			return this;
		}

		public Builder addScope(String scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(connectionCallbacks);
		}
	}
}
