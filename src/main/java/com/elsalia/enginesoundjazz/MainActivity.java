/*
 * Plays one of two car sound clips when its button is pressed and opens a randomly chosen store
 * listing. onCreate creates both players, sizes the three buttons and wires two listeners, each of
 * which calls showAds before starting its clip. showAds also runs once at the end of onCreate.
 * onDestroy releases both players.
 */
package com.elsalia.enginesoundjazz;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.appnext.ads.interstitial.Interstitial;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate and released in onDestroy, so each player is valid only between those
     * two callbacks.
     */
    MediaPlayer carSound1;
    MediaPlayer carSound2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        carSound1 = MediaPlayer.create(this,R.raw.aaa01);
        carSound2 = MediaPlayer.create(this,R.raw.aaa02);

        Button button1 = findViewById(R.id.sound1);
        Button button2 = findViewById(R.id.sound2);
        Button randomGameButton = findViewById(R.id.randomgame);

        Resources r = getResources();
        // applyDimension turns dp into pixels using the screen density, so at density 2.0, 250 dp
        // gives 500 px and 50 dp gives 100 px. The int cast drops any fraction.
        int widthbutton = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,250, r.getDisplayMetrics());
        int heightbutton = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, r.getDisplayMetrics());

        button1.setWidth(widthbutton);
        button1.setHeight(heightbutton);

        button2.setWidth(widthbutton);
        button2.setHeight(heightbutton);

        randomGameButton.setWidth(widthbutton);
        randomGameButton.setHeight(heightbutton);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad check runs before playback, so a shown ad and the clip start on the same
                // tap.
                showAds();

                carSound1.start();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAds();

                carSound2.start();
            }
        });

        // Runs on every activity creation, so a recreated activity gets another chance at an ad.
        showAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release these players cannot be started again.
        carSound1.release();
        carSound2.release();
    }

    // Shows an interstitial ad on roughly one call in seven.
    public void showAds()
    {
        // A new Interstitial is built on every call, even when the random check shows nothing.
        final Interstitial interstitial_Ad = new Interstitial(this, "YOUR_PLACEMENT_ID");

        Random randomads = new Random();
        // nextInt(7) returns 0 to 6 with equal odds, and only 2 leads to an ad.
        int randomadnumber = randomads.nextInt(7);

        if(randomadnumber == 2){
            interstitial_Ad.loadAd();
            interstitial_Ad.showAd();
        }

    }

    public void randomgame(View view)
    {
        Random randomgames = new Random();
        // nextInt(4) returns 0 to 3, so each listing has a one-in-four chance. The value 3 falls
        // through to the final else.
        int randomgame = randomgames.nextInt(4);

        if(randomgame == 0){
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.elsalia.flyinspace");
            // ACTION_VIEW with an https URI lets the system choose the app that opens the listing.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        else if(randomgame == 1)
        {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.elsalia.get360Rekt");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        else if(randomgame == 2) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.elsalia.spaceorbits");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        else
        {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.elsalia.adrenalineswipe");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

}
