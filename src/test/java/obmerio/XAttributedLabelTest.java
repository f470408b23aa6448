/*
 * Checks under Robolectric that the label can be built through each of its three constructors and
 * shows the text it is given. It also checks that onPreDraw returns true and leaves the laid-out
 * text with its spans.
 */
package obmerio;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class XAttributedLabelTest
{
	@Test
	public void createsTheLabelEachWay ()
	{
		Context c = RuntimeEnvironment.getApplication ();
		// The third constructor gets a null attribute set together with the platform's default
		// TextView style attribute.
		XAttributedLabel[] labels = {
			new XAttributedLabel (c),
			new XAttributedLabel (c, Robolectric.buildAttributeSet ().build ()),
			new XAttributedLabel (c, null, android.R.attr.textViewStyle),
		};
		for (XAttributedLabel label : labels) {
			label.setText ("Hello");
			assertEquals ("Hello", label.getText ().toString ());
			assertTrue (label.onPreDraw ());
		}
	}

	@Test
	public void preDrawRunsTheTextViewsOwn ()
	{
		// The label is made from a live activity and set as its content view, so it has a real
		// context and a parent.
		Activity activity = Robolectric.setupActivity (Activity.class);
		XAttributedLabel label = new XAttributedLabel (activity);
		activity.setContentView (label);
		XAttributedText text = new XAttributedText ("Hello world");
		text.setSpan (new StyleSpan (Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		label.setText (text);
		// TextView's own onPreDraw builds the layout when none exists yet, so getLayout is
		// expected to be non-null afterwards.
		assertTrue (label.onPreDraw ());
		Spanned shown = (Spanned) label.getLayout ().getText ();
		assertEquals ("Hello world", shown.toString ());
		// The bold span set over 0 to 5 must still end at 5 in the laid-out text, the end of
		// "Hello".
		assertEquals (5, shown.getSpanEnd (shown.getSpans (0, 11, StyleSpan.class)[0]));
	}
}
