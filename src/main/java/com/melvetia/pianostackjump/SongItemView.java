/*
 * Builds one row of a song list out of nested Android views. The row holds a cover image, chosen
 * by matching substrings of the item's title, and a column with the bold title above a strip. The
 * strip holds a star stamp and a relative layout that puts the grey subtitle at top left and a
 * button at top right. configureButton reads per-song unlock flags from EncryptedPreferences into
 * this view's boolean fields, then gives the button either a locked background or a play label.
 * Titles containing the secret_song string get a larger green title and the star image, and no
 * subtitle.
 */
package com.melvetia.pianostackjump;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The whole row is built in the constructor, so it shows unlock state as it was when the row was
 * created; a row must be rebuilt to show a flag that changed later.
 */
public class SongItemView extends LinearLayout {


    /**
     * Per-song unlock flags, each filled by configureButton from the preference key of the same
     * name, for example isSilent from "isSilent". A missing key reads as false, which shows the
     * song as locked.
     */
    boolean isEveryBreadth;

    boolean isYouBeautiful;

    boolean isHappy;
    boolean isHarryPorter;
    boolean isInTheHall;
    boolean isLetHerGo;
    boolean isMyHeart;

    /**
     * Same rule as above: every one of these is reassigned on each configureButton call and then
     * read by its lock test.
     */
    boolean isBrotherJohn;
    boolean isWaka;
    boolean isSilent;
    boolean isCareless;
    boolean isAuld;
    boolean isAway;
    boolean isSanta;
    boolean isFaded;
    boolean isHickory;
    boolean isSeeYouAgain;
    boolean isMyFifth;
    boolean isGoodKing;
    boolean isLamba;
    boolean isNumb;
    boolean isWonderful;
    boolean isIfIWereABoy;
    boolean isAllOfMe;
    boolean isMinuet;
    boolean isSpring;
    boolean isMexican;
    boolean isAuraLee;
    boolean isHappyBirthday;
    boolean isWeWishYou;
    boolean isAndILoveHer;
    boolean isAveMaria;
    boolean isBrokenAngel;
    boolean isCantHelp;
    /**
     * Subtitle parsed as an integer. It is 0 when the subtitle is null, empty or not a number:
     * "15" gives 15, "15 pts" gives 0.
     */
    int number = 0;
    String subtitle;

    /**
     * The order of the addView calls sets the on-screen order: image first, then the text column,
     * and inside the column the title above the strip.
     */
    public SongItemView(Context context, final SongItem item) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        // A 25 px bottom padding separates consecutive rows.
        setPadding(0, 0, 0, 25);
        LinearLayout mainView;
        LinearLayout.LayoutParams mainParams;

        // Wrap-content params with 10 px side margins are used for the cover image; the variable
        // is reassigned below for the text column.
        mainParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        mainParams.setMargins(10, 0, 10, 0);
        ImageView imageView = new ImageView(context);
        // Titles that match none of the known substrings leave the ImageView without a drawable,
        // but it is still added with its margins.
        setSongImage(imageView, item.getTitle(), context);

        subtitle = item.getSubtitle();
        if (subtitle != null && !subtitle.equals("")) {
            try {
                // parseInt accepts only an optional sign and decimal digits, so " 7" with a
                // leading space throws and ends as 0.
                number = Integer.parseInt(item.getSubtitle());
            } catch (NumberFormatException n) {
                n.printStackTrace();
                number = 0;
            } catch (Exception ex) {
                ex.printStackTrace();
                number = 0;
            }
        } else
            number = 0;
        addView(imageView, mainParams);

        // The text column takes MATCH_PARENT width, letting content aligned to the right of its
        // children reach the row's right side.
        mainParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mainView = new LinearLayout(context);
        mainView.setOrientation(LinearLayout.VERTICAL);
        mainView.setGravity(Gravity.BOTTOM);
        TextView songName = new TextView(context);
        Resources resource = context.getResources();
        // Secret-song rows use a larger green title and a star stamp, and hide the subtitle (see
        // where subTitle is added below).
        if (item.getTitle().contains(resource.getString(R.string.secret_song))) {
            // setTextSize uses scaled pixels; secret titles are one size larger (21 against 20).
            songName.setTextSize(21);
            songName.setTextColor(Color.parseColor("#17c46e"));
        } else {
            songName.setTextSize(20);
            songName.setTextColor(Color.BLACK);
        }
        songName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        songName.setText(item.getTitle());
        mainView.addView(songName);

        // These MATCH_PARENT params end up on buttonLayout inside the image strip, so the relative
        // layout stretches across the strip and its right-aligned button reaches the edge.
        RelativeLayout.LayoutParams subTitleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        //Sub-title
        TextView subTitle = new TextView(context);
        subTitle.setTextSize(20);
        // setSubtitleText sets text only for titles it recognises; in all other cases, and for a
        // null subtitle, the subtitle view stays empty.
        if (item.getSubtitle() != null) {
            setSubtitleText(subTitle, item);
        }
        subTitle.setTextColor(Color.parseColor("#808080"));
        final RelativeLayout.LayoutParams subParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Subtitle is pinned to the top-left of buttonLayout, offset 15 px from the left and 20 px
        // from the top.
        subParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        subParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        subParam.setMargins(15, 20, 10, 0);

        //Button
        RelativeLayout buttonLayout = new RelativeLayout(context);
        TextView playButton;
        playButton = new TextView(context);
        // The white bold label only shows in the unlocked case, where configureButton sets the
        // text.
        playButton.setTextSize(23);
        playButton.setTextColor(Color.WHITE);
        playButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Reads the preferences during construction, so each row opens its own
        // EncryptedPreferences and decrypts 34 flags. A CryptoException from that work escapes
        // this constructor.
        configureButton(context, item, playButton);
        playButton.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        buttonParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        buttonParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonParam.setMargins(10, 0, 10, 0);

        //Image
        LinearLayout imageLayout = new LinearLayout(context);
        imageLayout.setOrientation(LinearLayout.HORIZONTAL);
        imageLayout.setGravity(Gravity.LEFT);
        FrameLayout.LayoutParams imageViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 30 px right margin on the strip keeps its content off the column's right edge.
        imageViewLayoutParams.setMargins(0, 0, 30, 0);
        imageViewLayoutParams.gravity = Gravity.LEFT;

        // The star view is added to the strip in every row, but only secret rows give it a
        // drawable.
        ImageView starStamp = new ImageView(context);
        if (item.getTitle().contains(resource.getString(R.string.secret_song)))
            starStamp.setImageDrawable(resource.getDrawable(R.drawable.green_stars));
        imageLayout.addView(starStamp);
        // The subtitle is attached only to non-secret rows. It goes in before the button, so the
        // button is drawn above it wherever they overlap.
        if (!item.getTitle().contains(resource.getString(R.string.secret_song)))
            buttonLayout.addView(subTitle, subParam);
        buttonLayout.addView(playButton, buttonParam);
        // The strip gets its children before it goes into the column, and the column goes into the
        // row last.
        imageLayout.addView(buttonLayout, subTitleLayoutParams);
        mainView.addView(imageLayout, imageViewLayoutParams);
        addView(mainView, mainParams);
    }

    /**
     * Walks the chain from top to bottom and stops at the first substring found; the match is
     * case-sensitive. Order decides ties: a title containing both "Happy Birthday" and "Spring"
     * gets the birthday image, because that test comes first.
     */
    private void setSongImage(ImageView imageView, String songTitle, Context context) {

        if (songTitle.contains("Jingle")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.jinglebells));
        } else if (songTitle.contains("Ode To")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.odetojoy));
        } else if (songTitle.contains("Brother John")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.brotherjohn));
        } else if (songTitle.contains("Twinkle")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.twinkle));
        } else if (songTitle.contains("All of Me")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.allofme));
        } else if (songTitle.contains("Mexican")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.mexican));
        } else if (songTitle.contains("Aura Lee")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.auralee));
        } else if (songTitle.contains("Careless")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.carless));
        } else if (songTitle.contains("Good King")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.goodking));
        } else if (songTitle.contains("Happy Birthday")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.happybirthday));
        } else if (songTitle.contains("My Fifth")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.myfifth));
        } else if (songTitle.contains("What a Wonderful")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.whatawonderful));
        } else if (songTitle.contains("And I Love Her")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.andiloveher));
        } else if (songTitle.contains("Auld Lang Syne")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.auld));
        } else if (songTitle.contains("Fur Elise")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.furelise));
        } else if (songTitle.contains("Ave Maria")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.avemaria));
        } else if (songTitle.contains("Away in a Manger")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.awayinamanger));
        } else if (songTitle.contains("Broken Angel")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.brokenangel));
        } else if (songTitle.contains("Can't Help Falling In Love")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.canthelp));
        } else if (songTitle.contains("Every Breath You Take")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.everybreadth));
        } else if (songTitle.contains("Faded - Alan")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.faded));
        } else if (songTitle.contains("Happy - Pharell Williams")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.happyart));
        } else if (songTitle.contains("Harry Porter - Theme Song")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.harryporter));
        } else if (songTitle.contains("Hickory Dickory Dock")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.hickorydickory));
        } else if (songTitle.contains("In the hall of the mountain king")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.inthehall));
        } else if (songTitle.contains("If I were a Boy - Beyonce")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ifiwereboy));
        } else if (songTitle.contains("Let Her Go - Passenger")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.lethergo));
        } else if (songTitle.contains("Minuet - Boccherini")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.minuet));
        } else if (songTitle.contains("Silent Night - Josef Mohr")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.silentnight));
        } else if (songTitle.contains("We Wish You a Merry Christmas")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wewish));
        } else if (songTitle.contains("My Heart Will Go On - Celine Dion")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.myheart));
        } else if (songTitle.contains("La Bamba")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.labamba));
        } else if (songTitle.contains("La La La")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.lalala));
        } else if (songTitle.contains("Santa Claus Is Coming")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.santaclaus));
        } else if (songTitle.contains("Numb - Linking Park")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.numb));
        } else if (songTitle.contains("You're Beautiful")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.yourebeautiful));
        } else if (songTitle.contains("Waka Waka")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.waka));
        } else if (songTitle.contains("Spring")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.spring));
        } else if (songTitle.contains("See You Again")) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.seeyouagain));
        }

    }

    /**
     * Every branch sets the same text, so the subtitle is shown exactly when the title contains
     * one of these substrings, which follow the same order as setSongImage. A title "Jingle Bells"
     * with subtitle "3" shows "3"; a title matching none of them shows nothing.
     */
    private void setSubtitleText(TextView textview, SongItem item) {
        String songTitle = item.getTitle();
        if (songTitle.contains("Jingle")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Ode To")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Brother John")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Twinkle")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("All of Me")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Mexican")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Aura Lee")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Careless")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Good King")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Happy Birthday")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("My Fifth")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("What a Wonderful")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("And I Love Her")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Auld Lang Syne")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Fur Elise")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Ave Maria")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Away in a Manger")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Broken Angel")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Can't Help Falling In Love")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Every Breath You Take")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Faded - Alan")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Happy - Pharell Williams")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Harry Porter - Theme Song")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Hickory Dickory Dock")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("In the hall of the mountain king")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("If I were a Boy - Beyonce")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Let Her Go - Passenger")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Minuet - Boccherini")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Silent Night - Josef Mohr")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("We Wish You a Merry Christmas")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("My Heart Will Go On - Celine Dion")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("La Bamba")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("La La La")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Santa Claus Is Coming")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Numb - Linking Park")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("You're Beautiful")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Waka Waka")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("Spring")) {
            textview.setText(item.getSubtitle());
        } else if (songTitle.contains("See You Again")) {
            textview.setText(item.getSubtitle());
        }
    }

    /**
     * Reads every unlock flag, then chooses how the button looks. getBoolean returns false for an
     * absent key and Boolean.parseBoolean accepts only "true", ignoring case, so a song stays
     * locked until its flag is stored as that string.
     */
    private void configureButton(Context context, SongItem item, TextView button) {
        // Key encryption is on, so the lookups below use encrypted forms of names like "isSilent".
        // Whatever stores these flags must use the same file name, secret string and
        // key-encryption setting, or its entries will not be found here.
        EncryptedPreferences prefs = new EncryptedPreferences(context, "besiPreferences", "YOUR_PREFERENCES_SECRET_KEY", true);
        isSilent = prefs.getBoolean("isSilent");
        isCareless = prefs.getBoolean("isCareless");
        isAuld = prefs.getBoolean("isAuld");
        isAway = prefs.getBoolean("isAway");
        isSanta = prefs.getBoolean("isSanta");
        isFaded = prefs.getBoolean("isFaded");
        isHickory = prefs.getBoolean("isHickory");
        isWaka = prefs.getBoolean("isWaka");
        isSeeYouAgain = prefs.getBoolean("isSeeYouAgain");
        isMyFifth = prefs.getBoolean("isMyFifth");
        isGoodKing = prefs.getBoolean("isGoodKing");
        isNumb = prefs.getBoolean("isNumb");
        isLamba = prefs.getBoolean("isLamba");
        isWonderful = prefs.getBoolean("isWonderful");
        isIfIWereABoy = prefs.getBoolean("isIfIWereABoy");
        isAllOfMe = prefs.getBoolean("isAllOfMe");
        isMinuet = prefs.getBoolean("isMinuet");
        isSpring = prefs.getBoolean("isSpring");
        isMexican = prefs.getBoolean("isMexican");
        isAuraLee = prefs.getBoolean("isAuraLee");
        isHappyBirthday = prefs.getBoolean("isHappyBirthday");
        isWeWishYou = prefs.getBoolean("isWeWishYou");
        isAndILoveHer = prefs.getBoolean("isAndILoveHer");
        isAveMaria = prefs.getBoolean("isAveMaria");
        isBrokenAngel = prefs.getBoolean("isBrokenAngel");
        isCantHelp = prefs.getBoolean("isCantHelp");
        isEveryBreadth = prefs.getBoolean("isEveryBreadth");
        isYouBeautiful = prefs.getBoolean("isYouBeautiful");
        isHappy = prefs.getBoolean("isHappy");
        isHarryPorter = prefs.getBoolean("isHarryPorter");
        isInTheHall = prefs.getBoolean("isInTheHall");
        isLetHerGo = prefs.getBoolean("isLetHerGo");
        isMyHeart = prefs.getBoolean("isMyHeart");
        isBrotherJohn = prefs.getBoolean("isBrotherJohn");

        // Locked songs get the video background; unlocked ones a play button
        String songTitle = item.getTitle();
        // A title is locked if it contains "Secret Song", or contains a song substring whose flag
        // is false. The tests are unanchored substrings: "Silent" covers "Silent Night", and
        // "Spring" matches any title with that word. Example: "Waka Waka" with isWaka false gets
        // the locked look. A title matched by no clause, such as one containing only "Jingle",
        // takes the play branch.
        if (songTitle.contains("Secret Song") ||
                (songTitle.contains("Silent") && !isSilent) ||
                (songTitle.contains("Careless") && !isCareless) ||
                (songTitle.contains("Away in a Manger") && !isAway) ||
                (songTitle.contains("Santa Claus") && !isSanta) ||
                (songTitle.contains("Faded - Alan Walker") && !isFaded) ||
                (songTitle.contains("Hickory") && !isHickory) ||
                (songTitle.contains("Waka Waka") && !isWaka) ||
                (songTitle.contains("See You Again") && !isSeeYouAgain) ||
                (songTitle.contains("My Fifth") && !isMyFifth) ||
                (songTitle.contains("Numb - Linking Park") && !isNumb) ||
                (songTitle.contains("La Bamba") && !isLamba) ||
                (songTitle.contains("What a Wonderful") && !isWonderful) ||
                (songTitle.contains("If I were a Boy - Beyonce") && !isIfIWereABoy) ||
                (songTitle.contains("All of Me") && !isAllOfMe) ||
                (songTitle.contains("Minuet - Boccherini") && !isMinuet) ||
                (songTitle.contains("Spring") && !isSpring) ||
                (songTitle.contains("Mexican") && !isMexican) ||
                (songTitle.contains("Aura Lee") && !isAuraLee) ||
                (songTitle.contains("Happy Birthday") && !isHappyBirthday) ||
                (songTitle.contains("We Wish You") && !isWeWishYou) ||
                (songTitle.contains("And I Love") && !isAndILoveHer) ||
                (songTitle.contains("Ave Maria") && !isAveMaria) ||
                (songTitle.contains("Broken Angel") && !isBrokenAngel) ||
                (songTitle.contains("Can't Help") && !isCantHelp) ||
                (songTitle.contains("Every Breath") && !isEveryBreadth) ||
                (songTitle.contains("You're Beautiful") && !isYouBeautiful) ||
                (songTitle.contains("Happy - Pharell Williams") && !isHappy) ||
                (songTitle.contains("Harry Porter - Theme Song") && !isHarryPorter) ||
                (songTitle.contains("In the hall of the mountain king") && !isInTheHall) ||
                (songTitle.contains("Let Her Go - Passenger") && !isLetHerGo) ||
                (songTitle.contains("My Heart Will Go On - Celine Dion") && !isMyHeart) ||
                (songTitle.contains("Brother John") && !isBrotherJohn)) {
            // Locked rows get only this background; no text is set, so the button has no label.
            button.setBackgroundResource(R.drawable.video);
        } else {
            // Unlocked rows get the localised play label over the play_bg background.
            button.setText(context.getResources().getString(R.string.play));
            button.setBackgroundResource(R.drawable.play_bg);
        }

    }


}
