/*
 * Builds its screen in code rather than from a layout: a vertical LinearLayout with the info text
 * above a start button. A tap on the button opens MapsActivity and closes this one.
 */
package ru.renrevia.components.vitamons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.renrevia.R;

/**
 * The vitamins game's introduction, shown on its first start; its button goes on to the game's
 * map.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setText(R.string.vitamons_info);
        root.addView(info);
        Button start = new Button(this);
        start.setText(R.string.vitamons_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InfoActivity.this, MapsActivity.class));
                // Finishing after starting the map drops this screen from the back stack, so Back
                // from the map does not return to the introduction.
                finish();
            }
        });
        root.addView(start);
        setContentView(root);
    }
}
