/*
 * Checks that the attributed text reads like a CharSequence and holds, reports and removes spans
 * like a Spannable. It also checks that the text refuses a span past its end, and that both it and
 * the label keep one reference list through clears.
 */
package obmerio;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import java.lang.reflect.Field;
import java.util.List;
import mono.android.IGCUserPeer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class XAttributedTextTest
{
	@Test
	public void readsTheText ()
	{
		XAttributedText text = new XAttributedText ("Hello world");
		assertEquals (11, text.length ());
		// Index 6 is 'w', after the five letters of "Hello" and a space.
		assertEquals ('w', text.charAt (6));
		assertEquals ("world", text.subSequence (6, 11).toString ());
		assertEquals ("Hello world", text.toString ());
		assertFalse (text.isEmpty ());
		// Two separate objects with the same text must hash alike, so the hash follows content and
		// not identity.
		assertEquals (new XAttributedText ("Hello world").hashCode (), text.hashCode ());
		assertTrue (new XAttributedText ().isEmpty ());
	}

	@Test
	public void marksUpTheText ()
	{
		XAttributedText text = new XAttributedText ("Hello world");
		StyleSpan bold = new StyleSpan (Typeface.BOLD);
		text.setSpan (bold, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		assertArrayEquals (new Object[] { bold }, text.getSpans (0, 11, StyleSpan.class));
		assertEquals (0, text.getSpanStart (bold));
		assertEquals (5, text.getSpanEnd (bold));
		assertEquals (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags (bold));
		// Starting from 1, the first span boundary before 11 is the bold span's end at 5.
		assertEquals (5, text.nextSpanTransition (1, 11, StyleSpan.class));
		// The copy is taken before the removal, and it must still hold the span at 0 to 5
		// afterwards.
		XAttributedText copy = new XAttributedText (text);
		text.removeSpan (bold);
		// Spanned reports -1 for a span that is no longer attached.
		assertEquals (-1, text.getSpanStart (bold));
		assertEquals (5, copy.getSpanEnd (bold));
	}

	@Test (expected = IndexOutOfBoundsException.class)
	public void refusesASpanPastTheEnd ()
	{
		// "Hi" has length 2, so an end of 3 lies one past the last valid end.
		new XAttributedText ("Hi").setSpan (new StyleSpan (Typeface.BOLD), 0, 3, 0);
	}

	@Test
	public void holdsReferencesUntilCleared () throws Exception
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new XAttributedText (), new XAttributedLabel (RuntimeEnvironment.getApplication ()) }) {
			// Clearing first means the next check sees only the reference added here.
			peer.monodroidClearReferences ();
			peer.monodroidAddReference ("first");
			// getDeclaredField needs refList to be declared on each exact class, not inherited.
			Field field = peer.getClass ().getDeclaredField ("refList");
			field.setAccessible (true);
			List refs = (List) field.get (peer);
			assertEquals (List.of ("first"), refs);
			peer.monodroidClearReferences ();
			assertTrue (refs.isEmpty ());
			peer.monodroidAddReference ("second");
			// Clearing must empty the same list rather than replace it, so the list read earlier
			// still sees later additions.
			assertSame (refs, field.get (peer));
			assertEquals (List.of ("second"), refs);
		}
	}
}
