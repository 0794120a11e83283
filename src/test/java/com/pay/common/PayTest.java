package com.pay.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.d3.game.SrMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The static item name carries over between tests; left empty, the pay code decides the
		// item.
		PaySuccessSendToU3D.tmpItemName = "";
	}

	private static List<String> sentToUnity() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}

	private String waiting() {
		// The item still waiting for Unity; it is empty once Unity resets it.
		return context.getSharedPreferences("SETTING_INFOS_SNIPER", 0).getString("ITEMTMP", "");
	}

	@Test
	public void mmPayCodeSendsItsItemAndKeepsItWaiting() {
		PaySuccessSendToU3D.paySuccessTSendToU3dByMM(context, "c130w");

		// An MM code is sent as the item itself and kept as the waiting item.
		assertEquals(List.of("AndroidToU3d.PayItem(c130w)"), sentToUnity());
		assertEquals("c130w", waiting());
	}

	@Test
	public void dkPayCodeIsLookedUpAmongTheDkCodes() {
		// A DK code is mapped to an item: 301 gives c63w.
		PaySuccessSendToU3D.paySuccessTSendToU3dByDK(context, "301");

		assertEquals(List.of("AndroidToU3d.PayItem(c63w)"), sentToUnity());
	}

	@Test
	public void itemNameSetByThePayFlowWinsAndIsCleared() {
		// A name set by the pay flow overrides the code and is used only once.
		PaySuccessSendToU3D.tmpItemName = "c690w";
		PaySuccessSendToU3D.paySuccessTSendToU3dByMM(context, "c3w");

		assertEquals(List.of("AndroidToU3d.PayItem(c690w)"), sentToUnity());
		assertEquals("", PaySuccessSendToU3D.tmpItemName);
	}

	@Test
	public void waitingItemIsSentAgainUntilUnityResetsIt() {
		SrMainActivity activity = Robolectric.buildActivity(SrMainActivity.class).setup().get();
		PaySuccessSendToU3D.paySuccessTSendToU3dByMM(context, "c335w");
		// The first read resends the waiting item; after the reset the second read sends nothing,
		// so there are two messages in all.
		CoinsTmp.getCoinsTmp(context);
		activity.resetCoinsTmp();
		CoinsTmp.getCoinsTmp(context);

		assertEquals(List.of("AndroidToU3d.PayItem(c335w)", "AndroidToU3d.PayItem(c335w)"), sentToUnity());
		assertEquals("", waiting());
	}
}
