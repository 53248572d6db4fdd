/*
 * Shows one song's notes, read from the starting intent's "body" extra, under an action bar titled
 * "Notes"; the up arrow closes the screen.
 */
package com.example.appforever.piano.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.appforever.piano.R;

/**
 * Shows the song notes that NotesAdapter passes as the extra "body".
 */
public class DisplayNotesActivity extends AppCompatActivity {

    TextView text_body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_notes);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Notes");
        text_body = findViewById(R.id.text_body);
        text_body.setText(getIntent().getStringExtra("body"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only finishes, which returns the user to the list that opened this screen. The
        // superclass still gets the event, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
