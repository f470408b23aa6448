package obmerio;

import static org.junit.Assert.*;

import android.content.Context;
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
		XAttributedLabel[] labels = {
			new XAttributedLabel (c),
			new XAttributedLabel (c, Robolectric.buildAttributeSet ().build ()),
			new XAttributedLabel (c, null, android.R.attr.textViewStyle),
		};
		for (XAttributedLabel label : labels) {
			label.setText ("Hello");
			assertEquals ("Hello", label.getText ().toString ());
		}
	}
}
