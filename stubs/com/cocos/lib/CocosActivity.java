package com.cocos.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Cocos engine's activity, which no registry serves: a plain placeholder shows
 * where the game renders.
 */
public class CocosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("GAME");
        game.setTextSize(32);
        game.setTextColor(Color.WHITE);
        game.setBackgroundColor(0xFF2E7D32);
        game.setGravity(Gravity.CENTER);
        // Unlike the engine's activity, no engine starts here.
        setContentView(game);
    }
}
