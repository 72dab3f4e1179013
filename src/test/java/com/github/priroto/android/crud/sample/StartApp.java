package com.github.priroto.android.crud.sample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: launches the manifest's launcher activity under Robolectric and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		System.out.println(screen(launch()));
	}

	/** Starts the activity the package manager finds for the app's launcher intent. */
	static Activity launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The title, each list row's texts (or the empty view's text, or the form's texts) and the menu's items. */
	static String screen(Activity activity) {
		StringBuilder out = new StringBuilder("title: ").append(activity.getTitle());
		ListView list = activity.findViewById(android.R.id.list);
		if (list == null) {
			out.append("\nform: ").append(texts(activity.findViewById(android.R.id.content)));
		} else {
			shadowOf(list).populateItems();
			for (int k = 0; k < list.getChildCount(); k++) {
				out.append("\nrow: ").append(texts(list.getChildAt(k)));
			}
			if (list.getEmptyView().getVisibility() == View.VISIBLE) {
				out.append("\nempty: ").append(((TextView) list.getEmptyView()).getText());
			}
		}
		Menu menu = shadowOf(activity).getOptionsMenu();
		for (int k = 0; menu != null && k < menu.size(); k++) {
			out.append("\nmenu: ").append(menu.getItem(k).getTitle());
		}
		return out.toString();
	}

	private static String texts(View view) {
		if (view instanceof TextView) return ((TextView) view).getText().toString();
		StringBuilder out = new StringBuilder();
		for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
			out.append(k == 0 ? "" : " | ").append(texts(((ViewGroup) view).getChildAt(k)));
		}
		return out.toString();
	}
}
