/*
 * Shows one component's title and body, read from the starting intent's extras, under an action
 * bar titled "Component" whose up arrow closes the screen.
 */
package com.example.appforever.piano.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.appforever.piano.R;

/**
 * Shows the component that ComponentsAdapter passes as the extras "title" and "body".
 */
public class DisplayComponentsActivity extends AppCompatActivity {

    TextView text_title, text_body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_components);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Component");
        text_title = findViewById(R.id.text_title);
        text_body = findViewById(R.id.text_body);
        // An extra that is missing comes back from getStringExtra as null, and the TextView then
        // shows no text.
        text_title.setText(getIntent().getStringExtra("title"));
        text_body.setText(getIntent().getStringExtra("body"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only finishes this activity, which returns the user to the screen that started it.
        // The event is still passed to the superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
