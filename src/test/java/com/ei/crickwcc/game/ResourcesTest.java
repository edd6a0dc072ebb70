/*
 * Checks that getRawResByteArray and ChangeColor give the same results when each read of a raw
 * resource returns at most 16 bytes. A ContextWrapper hands out Resources whose raw streams are
 * capped, and a Proxy of Game put into the private game field returns that context from
 * getMainContext while passing every other call to the real game.
 */
package com.ei.crickwcc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.ei.androidgame.framework.Game;
import com.ei.crickwcc.Host;
import com.ei.crickwcc.R;
import com.ei.crickwcc.model.Team;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResourcesTest {

	@Test
	public void rawResourcesReadInSmallChunksComeWhole() throws Exception {
		final Host host = new Host();
		Resources res = (Resources) GamePlayTest.get(host.game.getCurrentScreen(), "resources");
		// Baselines read through the game's ordinary streams.
		byte[] whole = res.getRawResByteArray(R.drawable.respack);
		int width = res.ChangeColor(R.drawable.countrycolor, Team.IND_INDX).getWidth();
		// the same game, but its raw resources hand out at most 16 bytes a read
		final Context chunked = new ContextWrapper(host.game) {
			public android.content.res.Resources getResources() {
				android.content.res.Resources r = host.game.getResources();
				// Built from the real assets, metrics and configuration; the full name is needed
				// because the game's own Resources class takes the short name here.
				return new android.content.res.Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
					public InputStream openRawResource(int id) {
						return new FilterInputStream(host.game.getResources().openRawResource(id)) {
							public int read(byte[] b, int off, int len) throws IOException {
								return super.read(b, off, Math.min(len, 16));
							}
						};
					}
				};
			}
		};
		Field game = Resources.class.getDeclaredField("game");
		game.setAccessible(true);
		game.set(res, Proxy.newProxyInstance(Game.class.getClassLoader(), new Class[] { Game.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						// Method.invoke forwards every other call to the real game unchanged,
						// including calls with no arguments, where args is null.
						return m.getName().equals("getMainContext") ? chunked : m.invoke(host.game, args);
					}
				}));
		assertArrayEquals(whole, res.getRawResByteArray(R.drawable.respack));
		assertEquals(width, res.ChangeColor(R.drawable.countrycolor, Team.IND_INDX).getWidth());
	}
}
