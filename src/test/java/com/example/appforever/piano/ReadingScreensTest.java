/*
 * Opens each reading screen from its home row and checks what its list shows, which display screen
 * a row tap starts, and how the expandable lists keep one row open. Each list is laid out 20000
 * pixels tall first, so every row is bound and findViewHolderForAdapterPosition returns a holder.
 */
package com.example.appforever.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home rows 2-6 and 10-14: the reading screens. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        AppStart.layout(rv);
        return rv;
    }

    /**
     * Looks rows up by adapter position, not child index. A position with no bound holder yields
     * null, and this line then throws a NullPointerException.
     */
    private static View row(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * A row counts as open only when expand_body is VISIBLE; GONE and INVISIBLE both count as
     * closed.
     */
    private static boolean open(RecyclerView rv, int pos) {
        return row(rv, pos).findViewById(R.id.expand_body).getVisibility() == View.VISIBLE;
    }

    /** Row {@code pos} is open and every other row of the list is closed. */
    private static void assertOnlyOpen(RecyclerView rv, int pos) {
        // Checks every adapter position, so every row must be bound; the message names the first
        // row that disagrees.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            assertEquals("row " + p, p == pos, open(rv, p));
        }
    }

    /** Taps the title of row {@code pos} of an expandable list, then lays the list out again. */
    private static void tapTitle(RecyclerView rv, int pos) {
        // Laying the list out again after the tap rebinds its rows, so the next check sees the
        // adapter's new open row.
        row(rv, pos).findViewById(R.id.topic_title).performClick();
        AppStart.layout(rv);
    }

    @Test
    public void componentsListsElevenPartsAndATapShowsThatPartUntilUp() {
        // Home row 2 opens the components list. Tapping its row 2, the soundboard, starts the
        // display screen with that title and body.
        Activity components = AppStart.row(2);
        RecyclerView rv = list(components, R.id.recycler_components);
        assertEquals(11, rv.getChildCount());
        assertEquals("Outer rim and lid", text(row(rv, 0), R.id.text_components));
        assertEquals("Cast iron plate", text(row(rv, 10), R.id.text_components));

        AppStart.click(rv, 2);
        Activity display = AppStart.next(components);
        View shown = display.findViewById(android.R.id.content);
        assertEquals("Soundboard", text(shown, R.id.text_title));
        assertTrue(text(shown, R.id.text_body).startsWith(" The soundboard is a wood surface"));
        // Choosing the up arrow must finish the display screen and return to the list.
        shadowOf(display).clickMenuItem(android.R.id.home);
        assertTrue(display.isFinishing());
    }

    @Test
    public void notesListsSevenSongsAndATapShowsThatSongsNotesUntilUp() {
        Activity notes = AppStart.row(3);
        RecyclerView rv = list(notes, R.id.recycler_components);
        assertEquals(7, rv.getChildCount());
        assertEquals("Mary Had a Little Lamb", text(row(rv, 0), R.id.text_components));
        assertEquals("Happy Birthday to You", text(row(rv, 5), R.id.text_components));

        // Tapping row 5 sends that song's notes to the notes display screen as its body text.
        AppStart.click(rv, 5);
        Activity display = AppStart.next(notes);
        View shown = display.findViewById(android.R.id.content);
        assertTrue(text(shown, R.id.text_body).startsWith("Happy birthday to you\n\nG G A G C B"));
        shadowOf(display).clickMenuItem(android.R.id.home);
        assertTrue(display.isFinishing());
    }

    @Test
    public void factsShowSixWithTheFirstOpenAndATitleTapOpensThatOne() {
        // Facts start with row 0 open and row 3 closed.
        RecyclerView rv = list(AppStart.row(4), R.id.facts_RecyclerView);
        assertEquals(6, rv.getChildCount());
        assertEquals("Fact 6: ", text(row(rv, 5), R.id.topic_title));
        assertTrue(open(rv, 0));
        assertTrue(text(row(rv, 0), R.id.topic_body).startsWith("1. While a piano"));
        assertTrue(!open(rv, 3));

        tapTitle(rv, 3);
        assertTrue(open(rv, 3));
        assertTrue(text(row(rv, 3), R.id.topic_body).startsWith("4. There are only two"));
        // A second tap elsewhere: rebound views close every row but the tapped one.
        tapTitle(rv, 5);
        assertOnlyOpen(rv, 5);
        // The open row is static in FactsAdapter: open the first again for the other screens.
        tapTitle(rv, 0);
        assertTrue(open(rv, 0));
    }

    @Test
    public void typesCarouselShowsEightTypesEachWithItsPictureAndText() {
        RecyclerView rv = list(AppStart.row(5), R.id.types_RecyclerView);
        // The count comes from the adapter, not the children. Each position is scrolled to and
        // laid out before it is read, so the row being checked is bound.
        assertEquals(8, rv.getAdapter().getItemCount());
        int[] pictures = {R.drawable.uprightpiano, R.drawable.grandpiano, R.drawable.electronicpiano,
                R.drawable.consolepiano, R.drawable.studiopiano, R.drawable.babygrandpiano,
                R.drawable.meduimgrandpiano, R.drawable.concertpiano};
        String[] names = {"Upright", "Grand", "Electronic", "Console", "Studio", "Baby Grand",
                "Medium Grand", "Concert Grand"};
        for (int p = 0; p < 8; p++) {
            rv.scrollToPosition(p);
            AppStart.layout(rv);
            ImageView picture = row(rv, p).findViewById(R.id.image_type);
            // Robolectric records which resource a drawable came from, so card p must show
            // pictures[p]. Each card's text starts with its name, then " Piano : " and two line
            // breaks.
            assertEquals(pictures[p], shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertTrue(text(row(rv, p), R.id.txt_type).startsWith(names[p] + " Piano : \n\n"));
        }
    }

    @Test
    public void historyShowsItsFiveParagraphs() {
        // History's paragraphs sit in the topic_title view. There are five rows, and the first and
        // last are checked by their opening words.
        RecyclerView rv = list(AppStart.row(6), R.id.recycler_history);
        assertEquals(5, rv.getChildCount());
        assertTrue(text(row(rv, 0), R.id.topic_title).startsWith("The piano was founded on earlier"));
        assertTrue(text(row(rv, 4), R.id.topic_title).startsWith("The three Cristofori pianos"));
    }

    @Test
    public void erasShowThreeWithTheFirstOpenAndATitleTapOpensThatOne() {
        RecyclerView rv = list(AppStart.row(10), R.id.recycler_era);
        assertEquals(3, rv.getChildCount());
        assertEquals("Baroque era", text(row(rv, 0), R.id.topic_title));
        assertTrue(open(rv, 0));
        assertTrue(!open(rv, 2));

        tapTitle(rv, 2);
        // Tapping row 2 must leave it as the only open row, which closes row 0, the row that
        // started open.
        assertOnlyOpen(rv, 2);
        assertTrue(text(row(rv, 2), R.id.topic_body).startsWith("Later in the nineteenth century"));
        // DeckAdapter's open row is static too.
        tapTitle(rv, 0);
        assertTrue(open(rv, 0));
    }

    @Test
    public void constructionShowsItsParagraphs() {
        RecyclerView rv = list(AppStart.row(11), R.id.recycler_construction);
        // There are thirteen construction paragraphs; the first and last are checked by their
        // opening words.
        assertEquals(13, rv.getChildCount());
        assertTrue(text(row(rv, 0), R.id.topic_title).startsWith("Pianos can have over 12,000"));
        assertTrue(text(row(rv, 12), R.id.topic_title).startsWith("The design of the piano hammers"));
    }

    @Test
    public void eachChordsRowShowsItsOwnTwelveTriads() {
        // Covers home rows 12 to 14 in turn, checking the first and last of each list's twelve
        // triads: C at position 0 and B at position 11. For example, i = 1 opens row 13 and
        // expects C minor first.
        String[][] triads = {{"C major (C). C - E - G", "B major (B). B - D# - F#"},
                {"C minor (Cm). C - Eb - G", "B minor (Bm). B - D - F#"},
                {"C diminished (Cdim). C - Eb - Gb", "B diminished (Bdim). B - D - F"}};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = list(AppStart.row(12 + i), R.id.recycler_display_chords);
            assertEquals(12, rv.getChildCount());
            assertEquals(triads[i][0], text(row(rv, 0), R.id.topic_title));
            assertEquals(triads[i][1], text(row(rv, 11), R.id.topic_title));
        }
    }
}
