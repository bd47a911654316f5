/*
 * Drives one play screen of a libGDX game. Each frame, update polls the platform for a chosen
 * song, steps the blocks and stack controller of a GameScreen world, and maps a fresh touch to
 * menu and settings buttons or to restarting and dropping; draw renders that world. A song name
 * picks one of the loadSong methods through substring tests, and each of those replaces the shared
 * songNotes list with a fixed sequence of tokens. Menu, mode and score state live in public static
 * fields, so other classes read the same values. The constructor must run before update, since it
 * sets platform, prefs, world, the camera and the touch rectangles that update relies on.
 */
package com.melvetia.pianostackjump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.melvetia.pianostackjump.SongCallbacks;
import com.melvetia.pianostackjump.RectUtils;
import com.melvetia.pianostackjump.MainInputScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Owns one GameScreen world and the camera used for touch mapping. Most mode flags are static, so
 * a second instance would share them with the first and overwrite them when constructed.
 */
public class GameScreen2 extends BaseScreen {
	/**
	 * Bridge for song names, scores, lists and interstitials, copied from game.platform in the
	 * constructor. Being static it is reachable without an instance, but it holds null until the
	 * first constructor has run.
	 */
	public static SongCallbacks platform;
    /**
     * Owning game object; the only member of it read here is platform.
     */
    MainInputScreen game;
    /**
     * Taps counted while the stack controller reports game over; set back to 0 when that path
     * restarts the round.
     */
    int restartCounter;
    int unusedCounter;
    /**
     * Raised when the music button opens the song list. While it stays true, the top of update
     * calls platform.getSongName() each frame, and it is cleared on the frame a non-null name
     * arrives.
     */
    public boolean songRequested;

    /**
     * Fixed-size camera used only to turn screen touches into the coordinate space of the
     * rectangles below.
     */
    OrthographicCamera camera;

    /**
     * Final world instance. update steps its blocks and stackController, the day/night toggle
     * swaps its fonts, and applyCharacterSkin swaps its character regions in place.
     */
    private final GameScreen world;

    /**
     * Touch rectangles in camera units, given as lower-left x and y, then width and height, with y
     * growing upward as unproject delivers it. Every test goes through RectUtils.containsPoint
     * with the unprojected touch.
     */
    Rectangle startBounds;
    Rectangle musicBounds;
    Rectangle menuBounds;
    Rectangle dayNightBounds;
    Rectangle settingsBounds;
    Rectangle shareBounds;
    Rectangle character0Bounds;
    Rectangle character1Bounds;
    Rectangle character2Bounds;
    Rectangle character3Bounds;
    Rectangle backBounds;
    Rectangle storeLink1Bounds;
    Rectangle storeLink2Bounds;
    Rectangle storeLink3Bounds;
    Rectangle storeLink4Bounds;
    Rectangle storeLink5Bounds;
    Rectangle storeLink6Bounds;
    
    /**
     * Effect sounds created in loadSounds; public static so other code can play them through the
     * class name.
     */
    public static Sound winSound;
    public static Sound failSound;
    public static Sound failOhNoSound;
    
    /**
     * Piano notes. loadSounds fills each from the file in data/piano named after it in lower case,
     * for example noteC2 from c2.ogg and noteE6 from e6.ogg.
     */
    public static Sound noteC2;
    public static Sound noteD2;
    public static Sound noteE2;
    public static Sound noteF2;
    public static Sound noteG2;
    public static Sound noteA2;
    public static Sound noteB2;
    public static Sound noteC3;
    public static Sound noteD3;
    public static Sound noteE3;
    public static Sound noteF3;
    public static Sound noteG3;
    public static Sound noteA3;
    public static Sound noteB3;
    public static Sound noteC4;
    public static Sound noteD4;
    public static Sound noteE4;
    public static Sound noteF4;
    public static Sound noteG4;
    public static Sound noteA4;
    public static Sound noteB4;
    public static Sound noteC5;
    public static Sound noteD5;
    public static Sound noteE5;
    public static Sound noteF5;
    public static Sound noteG5;
    public static Sound noteA5;
    public static Sound noteB5;
    public static Sound noteC6;
    public static Sound noteE6;
    
    /**
     * Second group of notes whose files carry an extra m before the extension, for example
     * noteC6Alt from c6m.ogg.
     */
    public static Sound noteC6Alt;
    public static Sound noteD6Alt;
    public static Sound noteC5Alt;
    public static Sound noteD5Alt;
    public static Sound noteF5Alt;
    public static Sound noteG5Alt;
    public static Sound noteA5Alt;
    public static Sound noteC4Alt;
    public static Sound noteD4Alt;
    public static Sound noteF4Alt;
    public static Sound noteG4Alt;
    
    /**
     * Rest of that second group, loaded near the end of loadSounds with the plain noteB2 placed
     * among them.
     */
    public static Sound noteF3Alt;
    public static Sound noteC3Alt;
    public static Sound noteF2Alt;
    public static Sound noteG2Alt;
    public static Sound noteA4Alt;
    public static Sound noteC2Alt;
    public static Sound noteD3Alt;
    public static Sound noteA3Alt;
    
    /**
     * Current song as an ordered list of tokens. It is null until the first loadSong call, and
     * each later call installs a new list instead of clearing the old one, so a caller still
     * holding the old reference keeps the old notes.
     */
    public static List<String> songNotes;
    /**
     * Name last taken from platform.getSongName(); selectSongNotes matches substrings of it, and
     * pause reports scores under it.
     */
    public static String currentSong;
    /**
     * Best score, seeded from the platform in the constructor and raised in pause.
     */
    public static int highScore;
    /**
     * Skin index read by applyCharacterSkin, which handles the values 0 to 3; persisted under the
     * "actor" key.
     */
    public static int characterIndex;
    /**
     * True for the day look; persisted under "IsDay" and flipped by the day/night button, which
     * also reloads the fonts to match.
     */
    public static boolean isDay;
    /**
     * True while the main menu is meant to be up. A song arriving clears it, the menu button
     * clears it, and the back key sets it again.
     */
    public static boolean inMenu;
    /**
     * While true, taps go to the close, skin and store-link areas instead of the main buttons.
     */
    public static boolean settingsOpen;
    /**
     * Settings store opened in the constructor; every write in update is followed by flush, so the
     * value is saved at once.
     */
    public static Preferences prefs;
    /**
     * Reused for every touch so no vector is allocated per tap; after unproject it holds camera
     * coordinates, not pixels.
     */
    public static Vector3 touchPos;
    /**
     * Raised on the frame a song is loaded or a pending restart runs.
     */
    public static boolean songLoaded;
    /**
     * True while a round takes taps as drops; while it is true the main menu buttons do not react.
     */
    public static boolean playing;
    /**
     * When true, the next tap reloads the current song and resets the round; while it is true the
     * menu buttons are skipped.
     */
    public static boolean restartPending;
    /**
     * When true, draw adds renderBackdrop after the world render.
     */
    public static boolean paused;

    /* ---------------------------------------------------------------
     *  INITIALISATION
     * --------------------------------------------------------------- */
    public GameScreen2(MainInputScreen game) {
        // restartCounter counts taps seen while the game is over; update() restarts the round
        // only once it passes 1.
        this.game   = game;
        // Both counters start at 0 before any tap has been seen.
        restartCounter = 0;
        unusedCounter = 0;
        
        // Preferences must be open before the isDay and actor reads just below.
        prefs   = Gdx.app.getPreferences("com.melvetia.pianostackjump.settings.prefs");
        // The platform is copied first because getBestScore is called on it on the next statement.
        platform = game.platform;
        // The high score comes from the platform at start-up; pause() raises it and reports the
        // round's score back.
        highScore  = platform.getBestScore();
        // With no stored value, a first run starts in day mode.
        isDay  = prefs.getBoolean("IsDay",  true);
        // Reads back the index written by the skin buttons; with no stored value it is 0.
        characterIndex = prefs.getInteger("actor",0);
        
        // Every sound is created before the world exists; each newSound call reads one internal
        // file during construction.
        loadSounds();

        // All round flags start cleared, so the first frames treat the screen as a menu with no
        // song chosen.
        songLoaded  = false;
        playing = false;
        restartPending = false;
        paused = false;
        songRequested = false;
        settingsOpen  = false;

        inMenu = true;
        /* camera */
        camera = new OrthographicCamera(480, 800);
        // A new OrthographicCamera is centred on the origin; moving it by (240, 400) centres it
        // there, so the view spans x 0 to 480 and y 0 to 800, the range the rectangles use. update
        // applies the move to the matrices that unproject relies on.
        camera.translate(240, 400);
        camera.update();

        // Allocated once here and overwritten by each touch in update.
        touchPos = new Vector3();

        // The world is built after the sounds and the camera; the rectangles below are still set
        // before any update can run.
        world = new GameScreen();
        
        // UI touch areas
        startBounds = new Rectangle(27, 149, 116.600006f, 113.3f);
        // Example ranges: musicBounds covers x 158 to 324.36 and y 139 to 300.82. startBounds and
        // menuBounds overlap over x 27 to 132.6 and y 149 to 262.3.
        musicBounds = new Rectangle(158, 139, 166.36363f, 161.81818f);
        menuBounds = new Rectangle(16, 149, 116.600006f, 123.600006f);
        dayNightBounds = new Rectangle(20, 339, 73, 71);
        settingsBounds = new Rectangle(336, 152, 116.600006f, 121);
        shareBounds = new Rectangle(370, 339, 82.5f, 78.1f);
        // character0 and character1 overlap over x 144 to 162 and y 638 to 706; update tests index
        // 0 first, so a tap at (150, 650) selects skin 0.
        character0Bounds = new Rectangle(52, 638, 110, 110);
        character1Bounds = new Rectangle(144, 596, 110, 110);
        character2Bounds = new Rectangle(317, 638, 110, 110);
        character3Bounds = new Rectangle(47, 513, 110, 110);
        // Small 42 by 42 close area near the upper right, spanning x 402 to 444 and y 746 to 788.
        backBounds = new Rectangle(402, 746, 42, 42);
        
        // Six store areas in two rows of three: the upper row spans y 259 to 420, the lower row y
        // 94 to 255. Areas 2 and 3 share x 323 to 330, where area 2 wins because it is tested
        // first; area 5 ends at x 318, so 5 and 6 do not touch.
        storeLink1Bounds = new Rectangle(0, 259, 155, 161);
        storeLink2Bounds = new Rectangle(165, 259, 165, 161);
        storeLink3Bounds = new Rectangle(323, 259, 165, 161);
        storeLink4Bounds = new Rectangle(0, 94, 155, 161);
        storeLink5Bounds = new Rectangle(165, 94, 153, 161);
        storeLink6Bounds = new Rectangle(323, 94, 165, 161);      
    }

    /* ---------------------------------------------------------------
     *  MENU / LIFE-CYCLE
     * --------------------------------------------------------------- */
    private void selectSongNotes() {
        // Tests run top to bottom with case-sensitive contains, and the first hit wins: a name
        // containing both "Minuet" and "Spring" loads the minuet list, because that test comes
        // earlier. A name that matches nothing leaves songNotes as it was, the previous song's
        // list or null before any load. currentSong must be set before this is called.
        if (currentSong.contains("Twinkle"))				loadSongTwinkle();
        else if (currentSong.contains("Jingle"))			loadSongJingle();
        else if (currentSong.contains("Ode To Joy"))		loadSongOdeToJoy();
        else if (currentSong.contains("Fur Elise"))			loadSongFurElise();
        else if (currentSong.contains("If I were"))			loadSongIfIWere();
        else if (currentSong.contains("My Heart Will")) 	loadSongMyHeartWill();
        else if (currentSong.contains("Silent Night"))   	loadSongSilentNight();
        else if (currentSong.contains("Careless Whisper"))  loadSongCarelessWhisper();
        else if (currentSong.contains("Birthday"))      	loadSongBirthday();
        else if (currentSong.contains("Brother John"))   	loadSongBrotherJohn();
        else if (currentSong.contains("We Wish You")) 		loadSongWeWishYou();
        else if (currentSong.contains("Mexican")) 			loadSongMexican();
        else if (currentSong.contains("All of Me")) 		loadSongAllOfMe();
        else if (currentSong.contains("Minuet")) 			loadSongMinuet();
        else if (currentSong.contains("Spring")) 			loadSongSpring();
        else if (currentSong.contains("Aura")) 				loadSongAura();
        else if (currentSong.contains("La Bamba")) 			loadSongLaBamba();
        else if (currentSong.contains("Waka Waka")) 		loadSongWakaWaka();
        else if (currentSong.contains("See You Again")) 	loadSongSeeYouAgain();
        else if (currentSong.contains("My Fifth")) 			loadSongMyFifth();
        else if (currentSong.contains("Numb")) 				loadSongNumb();
        else if (currentSong.contains("Naughty")) 			loadSongNaughty();
        else if (currentSong.contains("What a Wonderful")) 	loadSongWhatAWonderful();
        else if (currentSong.contains("And I Love Her")) 	loadSongAndILoveHer();
        else if (currentSong.contains("Auld")) 				loadSongAuldLangSyne();
        else if (currentSong.contains("Ave Maria")) 		loadSongAveMaria();
        else if (currentSong.contains("Away in a Manger")) 	loadSongAwayInAManger();
        else if (currentSong.contains("Broken Angel")) 		loadSongBrokenAngel();
        else if (currentSong.contains("Can't Help Falling")) loadSongCantHelpFalling();
        else if (currentSong.contains("Good King")) 		loadSongGoodKing();
        else if (currentSong.contains("Every Breath")) 		loadSongEveryBreath();
        else if (currentSong.contains("You're Beautiful")) 	loadSongYoureBeautiful();
        else if (currentSong.contains("Santa Claus")) 		loadSongSantaClaus();
        else if (currentSong.contains("Faded")) 			loadSongFaded();
        else if (currentSong.contains("Happy - Pharell")) 	loadSongHappy();
        else if (currentSong.contains("Harry Porter")) 		loadSongHarryPotter();
        else if (currentSong.contains("Hickory")) 			loadSongHickory();
        else if (currentSong.contains("In the hall")) 		loadSongInTheHall();
        else if (currentSong.contains("Let Her Go")) 		loadSongLetHerGo();

    }
    
    /**
     * Adds nothing to the inherited hide.
     */
    @Override public void hide() { 
        super.hide();
    }

    /**
     * Runs when the app is paused. Each call reports the current round's score under the current
     * song name, even when that score is below the best.
     */
    @Override
    public void pause() {
        super.pause();
        // The high score is raised before the score is reported, so the static value is already
        // current when saveScore runs.
        if (world.stackController.score > highScore) highScore = world.stackController.score;
        // Reads currentSong statically, so the report goes under whatever name was loaded last, or
        // null before any song has arrived.
        platform.saveScore(GameScreen2.currentSong, world.stackController.score);
    }

    /**
     * Renders only while the inherited active flag is false; update is not gated by that flag
     * here.
     */
    @Override public void draw(float dt) {
        if (!active) {
            world.render(dt);
            // renderBackdrop is called after world.render, so it is drawn last in this frame.
            if (paused) world.renderBackdrop();
        }
    }

    /* ---------------------------------------------------------------
     *  UPDATE
     * --------------------------------------------------------------- */
    @Override public void update(float dt) {
        // A song request completes on the first frame the platform returns a name; until then
        // update just keeps stepping the world. A tap in that same frame still reaches the checks
        // below with playing already true, so it goes to startDrop.
        if (songRequested && platform.getSongName() != null) {
            currentSong = platform.getSongName();
            // Notes are loaded before resetLevel, so the level is rebuilt with the new list
            // already in place.
            selectSongNotes();
            world.resetLevel();
            songLoaded  = true;
            playing = true;
            songRequested = false;
            // Clearing inMenu lets a later back press take the branch that ends the round.
            inMenu = false;
        }

        /* ---------- simulation ---------- */
        float dt1 = Math.min(dt, 1/30f);

        // Frame time is capped at 1/30 s before stepping, so a 0.2 s stall advances the blocks and
        // stack controller by about 0.033 s, and one long frame cannot move them far. The loop
        // re-reads size on every pass, so a block added during the loop is also updated this
        // frame. Blocks move before the stack controller, which then receives the whole world.
        for (int i = 0; i < world.blocks.size(); i++)
            world.blocks.get(i).update(dt1, world.stackController, world.blocks);
        world.stackController.update(dt1, world);

        // Input is polled every frame, and a touch counts only in the first frame after it went
        // down, so a held touch acts once.
        if (Gdx.input.justTouched()) {
            // unproject flips y and scales by the screen size: on a 480 by 800 display, a touch at
            // x 50 and 600 px below the top becomes (50, 200), which lies inside both startBounds
            // and menuBounds.
            camera.unproject(touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            /* menu buttons, only while no round is running ----------- */
            if (!restartPending && !playing
                && !world.stackController.isGameOver) {

                // The settings panel and the main buttons are exclusive layers. With the panel
                // open, only the close, skin and store areas respond; a tap elsewhere does nothing
                // and leaves the panel open. Each matched area returns from update, which also
                // skips the restart chain and the back-key check for that frame.
                if (settingsOpen) {
                	/* x touched */
                	if (RectUtils.containsPoint(backBounds, touchPos.x, touchPos.y)) {
                        // Closing returns at once, skipping the remaining area tests and the
                        // back-key check for this frame.
                        settingsOpen = false;
                        return;
                    }
                	
                	/* skin buttons */
                	if (RectUtils.containsPoint(character0Bounds, touchPos.x, touchPos.y)){
	                	// A skin tap closes the panel, swaps the world's character regions, and
	                	// then stores the index, so the constructor reads the same value on the
	                	// next start.
	                	settingsOpen = false;
	                	characterIndex = 0;
	                    applyCharacterSkin();
	                    prefs.putInteger("actor", characterIndex).flush();
	                	return;
	                }
	                // Same steps as skin 0, with index 1; a tap in the overlap with character0
	                // never reaches this test.
	                if (RectUtils.containsPoint(character1Bounds, touchPos.x, touchPos.y)){
	                	settingsOpen = false;
	                	characterIndex = 1;
	                    applyCharacterSkin();
	                    prefs.putInteger("actor", characterIndex).flush();
	                	return;
	                }
	                if (RectUtils.containsPoint(character2Bounds, touchPos.x, touchPos.y)){
	                	settingsOpen = false;
	                	characterIndex = 2;
	                    applyCharacterSkin();
	                    prefs.putInteger("actor", characterIndex).flush();
	                	return;
	                }
	                if (RectUtils.containsPoint(character3Bounds, touchPos.x, touchPos.y)){
	                	settingsOpen = false;
	                	characterIndex = 3;
	                    applyCharacterSkin();
	                    prefs.putInteger("actor", characterIndex).flush();
	                	return;
	                } 
	                
                	/* store link buttons */
	                if (RectUtils.containsPoint(storeLink1Bounds, touchPos.x, touchPos.y)){
	                	// Each store area passes its address to the platform through
	                	// Gdx.net.openURI and returns; the settings panel stays open.
	                	Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.example.appone");
	                	return;
	                }
	                if (RectUtils.containsPoint(storeLink2Bounds, touchPos.x, touchPos.y)){
	                	Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.example.apptwo");
	                	return;
	                }
	                if (RectUtils.containsPoint(storeLink3Bounds, touchPos.x, touchPos.y)){
	                	Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.example.appthree");
	                	return;
	                }
	                if (RectUtils.containsPoint(storeLink4Bounds, touchPos.x, touchPos.y)){
	                	Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.example.appfour");
	                	return;
	                }
	                if (RectUtils.containsPoint(storeLink5Bounds, touchPos.x, touchPos.y)){
	                	Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.example.appfive");
	                	return;
	                }
	                if (RectUtils.containsPoint(storeLink6Bounds, touchPos.x, touchPos.y)){
	                	Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.example.appsix");
	                	return;
	                }
                } else {
                	/* Music button was touched */
                    if (RectUtils.containsPoint(musicBounds, touchPos.x, touchPos.y)) {
                        // New song selected
                        if(new Random().nextInt(3) == 0) {
                            // nextInt(3) yields 0, 1 or 2, so on about one music tap in three the
                            // scores screen opens before the song list.
                            platform.openScoresScreen();
                        }
                    	// The old name is cleared before the list opens and songRequested is
                    	// raised, so the poll at the top of update waits for a name chosen from
                    	// this list. There is no return here, so the later area tests still run,
                    	// but none of those areas overlaps musicBounds.
                    	platform.clearSongName();
                        platform.openSongList();
                        songRequested = true;
                    }
                    
                    /* Menu button was touched */
                    if (RectUtils.containsPoint(menuBounds, touchPos.x, touchPos.y)){
                    	// The menu button shows an interstitial and then the scores screen, and
                    	// clears inMenu, so a later back press takes the branch that resets the
                    	// round.
                    	platform.showMenuInterstitial();
	                    platform.openScoresScreen();
                    	inMenu = false;
                    }
                    
                    /* Settings button was touched */
                    if (RectUtils.containsPoint(settingsBounds, touchPos.x, touchPos.y)){
                        // Opening settings returns at once, so from the next tap on the settings
                        // layer above handles input.
                        settingsOpen = true;
                        return;
                    }
                    
                    /* Share button was touched */
                    if (RectUtils.containsPoint(shareBounds, touchPos.x, touchPos.y))
                        platform.showShareInterstitial();
                    
                	/* Day / Night button was touched */
                    if (RectUtils.containsPoint(dayNightBounds, touchPos.x, touchPos.y)) {
                        // The new value is written and flushed immediately, so the choice is kept
                        // across restarts.
                        isDay = !isDay;
                        prefs.putBoolean("IsDay", isDay).flush();
                        // The fonts are reloaded on each toggle, black for day and white for
                        // night, so the text contrasts with the background. The old fonts are
                        // released first.
                        world.bigFont.dispose();
                        world.smallFont.dispose();
                        // Each font is a pair of files, a .fnt layout and its .png page; the false
                        // argument leaves the glyphs unflipped.
                        if (isDay) {
                        	world.bigFont = new BitmapFont(Gdx.files.internal("data/arial85_black.fnt"), Gdx.files.internal("data/arial85_black.png"), false);
                        	world.smallFont = new BitmapFont(Gdx.files.internal("data/arial40_black.fnt"), Gdx.files.internal("data/arial40_black.png"), false);
                        } else {
                        	world.bigFont = new BitmapFont(Gdx.files.internal("data/arial85_white.fnt"), Gdx.files.internal("data/arial85_white.png"), false);
                        	world.smallFont = new BitmapFont(Gdx.files.internal("data/arial40_white.fnt"), Gdx.files.internal("data/arial40_white.png"), false);
                        }
                    }
                }
            }

            /* ---------- pending restart, restart after game over, or jump ---------- */
            if (restartPending) {
                // A pending restart reloads notes from the same currentSong, resets the stack
                // controller and then the level, and marks the round as playing. When the menu
                // layer above handled this tap, none of the three conditions in this chain holds,
                // so the tap does nothing more.
                restartPending = false;
                selectSongNotes();
                world.stackController.reset();
                world.resetLevel();
                songLoaded = true;
                playing     = true;
            } else if (world.stackController.isGameOver) {
                // The round restarts on the third tap after game over, when the counter
                // goes 0, then 1, then 2 > 1. The counter then returns to 0.
                if (restartCounter>1) {
                    // Unlike the pending-restart path, this one leaves playing and songLoaded as
                    // they are and resets only the notes, controller, level and counter.
                    restartPending = false;
                    selectSongNotes();
                    world.stackController.reset();
                    world.resetLevel();
                    restartCounter = 0;
                } else {
                    // The first taps after game over are only counted; nothing else changes.
                    restartCounter++;

                }
            } else if(playing) {
                // Game over is tested before playing, so a tap in a finished round counts toward
                // the restart and is not passed to startDrop.
                world.stackController.startDrop();
            }

        } else {
            // songLoaded is cleared on every frame without a new tap, so it stays true at most
            // until the next frame without one.
            songLoaded = false;
        }

        /* ---------- handle Android back ---------- */
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            // isKeyPressed reports a held key, so this runs on every frame the back key is down.
            // With settings open, the first frame only closes the panel; if inMenu is false, a
            // later held frame then ends the round. Setting inMenu at the end means further held
            // frames change nothing more.
            if (settingsOpen) settingsOpen = false;
            else if (!inMenu) {
                // Ending the round clears playing and restartPending first, so the next frame's
                // taps reach the menu buttons, unless the stack controller still reports game
                // over.
                playing   = false;
                restartPending = false;
                // The scores screen and the resets run only once some load has set songNotes;
                // before the first song, back just returns to the menu flag.
                if (songNotes != null) {
                    platform.openScoresScreen();
                    world.stackController.reset();
                    world.resetLevel();
                }
                inMenu = true;
            }
        }
    }

    /* ---------------------------------------------------------------
     *  RESUME
     * --------------------------------------------------------------- */
    @Override public void resume() {
    	// Adds nothing to the inherited resume.
    	super.resume();
	}

    /**
     * Creates every effect and note Sound from internal files under data and data/piano, each into
     * its own static field, so other code can reach them as GameScreen2.noteC4 and the like. It is
     * called from the constructor, before the world is built.
     */
    public void loadSounds(){
        // The three effect sounds come first and sit directly under data, not under data/piano.
        winSound = Gdx.audio.newSound(Gdx.files.internal("data/yeah.ogg"));
        failSound = Gdx.audio.newSound(Gdx.files.internal("data/fail.ogg"));
        failOhNoSound = Gdx.audio.newSound(Gdx.files.internal("data/fail_oh_no.ogg"));
        
        // The plain notes are not loaded in pitch order; each line still fills the field that
        // matches its file name.
        noteC2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/c2.ogg"));
        noteD2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/d2.ogg"));
        noteE2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/e2.ogg"));
        noteA2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/a2.ogg"));
        noteC4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/c4.ogg"));
        noteD4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/d4.ogg"));
        noteE4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/e4.ogg"));
        noteF2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/f2.ogg"));
        noteF4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/f4.ogg"));
        noteG2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/g2.ogg"));
        noteG4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/g4.ogg"));
        noteA4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/a4.ogg"));
        noteB4 = Gdx.audio.newSound(Gdx.files.internal("data/piano/b4.ogg"));
        noteC5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/c5.ogg"));
        noteD5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/d5.ogg"));
        noteE5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/e5.ogg"));
        noteF5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/f5.ogg"));
        noteG5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/g5.ogg"));
        noteA5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/a5.ogg"));
        noteB5 = Gdx.audio.newSound(Gdx.files.internal("data/piano/b5.ogg"));
        noteC6 = Gdx.audio.newSound(Gdx.files.internal("data/piano/c6.ogg"));
        noteE6 = Gdx.audio.newSound(Gdx.files.internal("data/piano/e6.ogg"));
        
        // Files with the m suffix fill the Alt fields, and the pitch in each field name matches
        // the pitch in its file name.
        noteC6Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/c6m.ogg"));
        noteD6Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/d6m.ogg"));
        noteC5Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/c5m.ogg"));
        noteD5Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/d5m.ogg"));
        noteF5Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/f5m.ogg"));
        noteG5Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/g5m.ogg"));
        noteA5Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/a5m.ogg"));
        noteC4Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/c4m.ogg"));
        noteD4Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/d4m.ogg"));
        noteF4Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/f4m.ogg"));
        noteG4Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/g4m.ogg"));
        
        // The third octave group is loaded after the first Alt group.
        noteC3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/c3.ogg"));
        noteD3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/d3.ogg"));
        noteE3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/e3.ogg"));
        noteF3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/f3.ogg"));
        noteG3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/g3.ogg"));
        noteA3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/a3.ogg"));
        noteB3 = Gdx.audio.newSound(Gdx.files.internal("data/piano/b3.ogg"));
        
        noteF3Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/f3m.ogg"));
        noteC3Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/c3m.ogg"));
        // noteB2 is placed among the Alt loads but reads the plain b2.ogg file.
        noteB2 = Gdx.audio.newSound(Gdx.files.internal("data/piano/b2.ogg"));
        noteF2Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/f2m.ogg"));
        noteG2Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/g2m.ogg"));
        noteA4Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/a4m.ogg"));
        noteC2Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/c2m.ogg"));
        noteD3Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/d3m.ogg"));
        noteA3Alt = Gdx.audio.newSound(Gdx.files.internal("data/piano/a3m.ogg"));
    }
    
	/**
	 * Each loadSong method copies its literal array, in order, into a new ArrayList sized to the
	 * array and publishes it through songNotes. The tokens are stored exactly as written, and
	 * nothing checks them. This list uses plain letters plus a single "fLil".
	 */
	private void loadSongJingle() {
		String notes[] = {
			"e", "e", "e", "e", "e", "e", "e", "g", "c", "d", "e", "f", "f", "f", "f", "f", "e", "e", "e",
			"e", "d", "d", "e", "d", "g", "e", "e", "e", "e", "e", "e", "e", "g", "c", "d", "e", "f", "f", "f", "f",
			"f", "e", "e", "e", "g", "g", "f", "d", "c", "d", "d", "b", "a", "g", "d", "d", "d", "b", "a", "g", "e",
			"e", "e", "c", "b", "a", "fLil", "d", "e", "d", "c", "a", "b", "d", "d", "b", "a", "g", "d", "d", "d",
			"b", "a", "g", "e", "e", "e", "c", "b", "a", "d", "d", "d", "d", "e", "d", "c", "a", "g", "d", "e", "e",
			"e", "e", "e", "e", "e", "g", "c", "d", "e", "f", "f", "f", "f", "f", "e", "e", "e", "e", "d", "d", "e",
			"d", "g", "e", "e", "e", "e", "e", "e", "e", "g", "c", "d", "e", "f", "f", "f", "f", "f", "e", "e", "e",
			"g", "g", "f", "d", "c"
		};
		
		// The capacity equals notes.length, so the adds in the loop never have to grow the list.
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}
	
	/**
	 * Holds 84 tokens, all plain letters from a to g.
	 */
	private void loadSongTwinkle() {
		String notes[] = {
			"c", "c", "g", "g", "a", "a", "g", "f", "f", "e", "e", "d", "d", "c", "g", "g", "f", "f", "e",
			"e", "d", "g", "g", "f", "f", "e", "e", "d", "c", "c", "g", "g", "a", "a", "g", "f", "f", "e", "e", "d",
			"d", "c", "c", "c", "g", "g", "a", "a", "g", "f", "f", "e", "e", "d", "d", "c", "g", "g", "f", "f", "e",
			"e", "d", "g", "g", "f", "f", "e", "e", "d", "c", "c", "g", "g", "a", "a", "g", "f", "f", "e", "e", "d",
			"d", "c"
		};
		
		// Replaces songNotes with a fresh list built from the 84 entries.
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Holds 94 tokens, all plain letters.
	 */
	private void loadSongOdeToJoy() {
		String notes[] = {
			"e", "e", "f", "g", "g", "f", "e", "d", "c", "c", "d", "e", "e", "d", "d", "e", "e", "f", "g",
			"g", "f", "e", "d", "c", "c", "d", "e", "d", "c", "c", "d", "d", "e", "c", "d", "e", "f", "e", "c", "d",
			"e", "f", "e", "d", "c", "d", "g", "e", "e", "f", "g", "g", "f", "e", "d", "c", "c", "d", "e", "d", "c",
			"c", "d", "d", "e", "c", "d", "e", "f", "e", "c", "d", "e", "f", "e", "d", "c", "d", "g", "e", "e", "f",
			"g", "g", "f", "e", "d", "c", "c", "d", "e", "d", "c", "c"
		};
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}
	
	/**
	 * Mixes plain letters with "dLil" and "gLil" tokens, often alternating "e" and "dLil".
	 */
	private void loadSongFurElise() {
		String notes[] = {
			"e", "dLil", "e", "dLil", "e", "b", "d", "c", "a", "c", "e", "a", "b", "e", "gLil", "b", "c",
			"e", "e", "dLil", "e", "dLil", "e", "b", "d", "c", "a", "c", "e", "a", "b", "e", "c", "b", "a", "e",
			"dLil", "e", "dLil", "e", "b", "d", "c", "a", "c", "e", "a", "b", "e", "gLil", "b", "c", "c", "e",
			"dLil", "e", "dLil", "e", "b", "d", "c", "a", "c", "e", "a", "b", "e", "c", "b", "a", "b", "c", "d",
			"e", "g", "f", "e", "d", "f", "e", "d", "c", "e", "d", "c", "b", "e", "e", "e", "e", "e", "dLil", "e",
			"dLil", "e", "dLil", "e", "dLil", "e", "dLil", "e", "dLil", "e", "b", "d", "c", "a", "c", "e", "a", "b",
			"e", "gLil", "b", "c", "e", "e", "dLil", "e", "dLil", "e", "b", "d", "c", "a", "c", "e", "a", "b", "e",
			"c", "b", "a"
		};		
		
		// Same copy loop as the other loaders, so the list order equals the literal order.
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}
	
	/**
	 * Built mostly from tokens ending in Lil and Lilfar, with a few plain "b" and "f" entries; the
	 * list order is the literal order.
	 */
	private void loadSongIfIWere() {
		String notes[] = {
			"fLil", "fLil", "gLil", "aLil", "cLilfar", "cLilfar", "cLilfar", "dLilfar", "cLilfar", "b",
			"aLil", "fLil", "fLil", "fLil", "gLil", "aLil", "aLil", "b", "aLil", "gLil", "fLil", "aLil", "aLil",
			"aLil", "b", "aLil", "gLil", "fLil", "fLil", "fLil", "fLil", "gLil", "aLil", "cLilfar", "cLilfar",
			"dLilfar", "cLilfar", "b", "aLil", "fLil", "gLil", "aLil", "aLil", "aLil", "b", "aLil", "gLil", "fLil",
			"gLil", "aLil", "aLil", "b", "aLil", "aLil", "gLil", "fLil", "fLil", "fLil", "aLil", "fLil", "gLil",
			"aLil", "gLil", "fLil", "fLil", "fLil", "gLil", "aLil", "cLilfar", "cLilfar", "cLilfar", "cLilfar",
			"dLilfar", "cLilfar", "b", "aLil", "fLil", "gLil", "gLil", "aLil", "aLil", "aLil", "b", "aLil", "gLil",
			"gLil", "fLil", "aLil", "aLil", "aLil", "b", "cLilfar", "aLil", "gLil", "fLil", "fLil", "fLil", "fLil",
			"gLil", "gLil", "aLil", "cLilfar", "cLilfar", "cLilfar", "dLilfar", "cLilfar", "b", "b", "aLil", "aLil",
			"fLil", "gLil", "aLil", "aLil", "aLil", "aLil", "aLil", "aLil", "b", "b", "aLil", "aLil", "gLil",
			"fLil", "gLil", "aLil", "aLil", "aLil", "aLil", "aLil", "aLil", "b", "b", "aLil", "aLil", "gLil",
			"gLil", "aLil", "aLil", "aLil", "aLil", "aLil", "aLil", "b", "b", "aLil", "aLil", "gLil", "fLil",
			"fLil", "gLil", "aLil", "cLilfar", "fLil", "fLil", "fLil", "cLilfar", "b", "aLil", "gLil", "fLil", "f",
			"fLil", "f", "fLil", "fLil", "cLilfar", "b", "aLil", "gLil", "fLil", "fLil", "fLil", "f", "fLil", "f",
			"fLil", "fLil", "cLilfar", "b", "aLil", "gLil", "fLil", "fLil", "fLil", "f", "cLilfar", "fLil", "fLil",
			"gLil", "aLil", "cLilfar", "cLilfar", "dLilfar", "cLilfar", "b", "aLil", "fLil", "fLil", "gLil", "fLil",
			"gLil", "aLil", "aLil", "aLil", "b", "aLil", "gLil", "fLil", "gLil", "aLil", "aLil", "aLil", "aLil",
			"cLilfar", "aLil", "gLil", "fLil", "fLil", "fLil", "fLil", "gLil", "gLil", "aLil", "cLilfar", "cLilfar",
			"cLilfar", "dLilfar", "cLilfar", "b", "b", "aLil", "aLil", "fLil", "fLil", "gLil", "aLil", "aLil",
			"aLil", "aLil", "aLil", "aLil", "b", "b", "aLil", "aLil", "gLil", "fLil", "gLil", "aLil", "aLil",
			"aLil", "aLil", "aLil", "aLil", "b", "b", "aLil", "aLil", "gLil", "fLil", "aLil", "aLil", "aLil",
			"aLil", "aLil", "b", "b", "aLil", "gLil", "fLil", "fLil"
		};
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Mixes plain, Lil and Lilfar tokens; the copy preserves duplicates and order.
	 */
	private void loadSongMyHeartWill() {
		String notes[] = {			
			"e", "e", "e", "e", "dLil", "e", "e", "dLil", "e", "fLil", "gLil", "fLil", "e", "e", "e", "e",
			"dLil", "e", "e", "b", "a", "b", "cLilfar", "dLilfar", "e", "e", "e", "e", "dLil", "e", "e", "dLil",
			"e", "fLil", "gLil", "fLil", "e", "e", "e", "e", "dLil", "e", "e", "b", "cLilfar", "dLilfar", "e", "e",
			"fLil", "fLil", "b", "b", "a", "gLil", "fLil", "gLil", "a", "gLil", "fLil", "e", "dLil", "e", "dLil",
			"cLil", "b", "cLilfar", "dLilfar", "e", "e", "fLil", "fLil", "b", "b", "a", "gLil", "fLil", "gLil", "a",
			"gLil", "fLil", "e", "dLil", "e", "dLil", "dLil", "e", "fLil", "gLil", "fLil", "e"
		};
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Holds 74 plain-letter tokens.
	 */
	private void loadSongSilentNight() {
		String notes[] = {
			"g", "a", "g", "e", "g", "a", "g", "e", "d", "d", "b", "c", "c", "g", "a", "a", "c", "b", "a",
			"g", "a", "g", "e", "d", "d", "f", "d", "b", "c", "e", "c", "g", "e", "g", "f", "d", "c", "g", "a", "g",
			"e", "g", "a", "g", "e", "d", "d", "b", "c", "c", "g", "a", "a", "c", "b", "a", "g", "a", "g", "e", "d",
			"d", "f", "d", "b", "c", "e", "c", "g", "e", "g", "f", "d", "c"
		};
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}
	
	/**
	 * Plain letters with "aLil" tokens mixed in.
	 */
	private void loadSongCarelessWhisper() {
		String notes[] = {
			"e", "d", "a", "f", "e", "d", "a", "f", "c", "aLil", "f", "d", "c", "aLil", "f", "d", "aLil",
			"a", "f", "d", "aLil", "a", "a", "a", "c", "d", "e", "f", "g", "a", "e", "d", "a", "f", "e", "d", "a",
			"f", "c", "aLil", "f", "d", "c", "aLil", "f", "d", "aLil", "a", "f", "d", "aLil", "a", "a", "aLil", "c",
			"d", "e", "f", "g", "a", "a", "a", "g", "f", "d", "d", "a", "aLil", "a", "a", "d", "f", "d", "a", "g",
			"f", "e", "d", "e", "f", "g", "a", "d", "e", "f", "d", "c", "aLil", "a", "aLil", "a", "aLil", "a",
			"aLil", "a", "a", "a", "g", "f", "e", "d", "e", "d", "f", "f", "e", "e", "e", "e", "d", "d", "f", "d",
			"f", "d", "g", "f", "e", "d", "f", "f", "f", "e", "e", "e", "e", "d", "d", "d", "e", "e", "e", "d", "c",
			"c", "d", "c", "f", "f", "f", "f", "e", "e", "e", "e", "d", "d", "f", "d", "f", "d", "g", "f", "e", "d",
			"f", "f", "f", "e", "e", "e", "e", "d", "d", "d", "e", "e", "d", "e", "f", "e", "d"
		};
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}
	
	/**
	 * Holds 50 tokens, mostly plain letters with some "aLil".
	 */
	private void loadSongBirthday() {
		String notes[] = {
			"c", "c", "d", "c", "f", "e", "c", "c", "d", "c", "g", "f", "c", "c", "c", "a", "f", "e", "d",
			"aLil", "aLil", "a", "f", "g", "f", "c", "c", "d", "c", "f", "e", "c", "c", "d", "c", "g", "f", "c",
			"c", "c", "a", "f", "e", "d", "aLil", "aLil", "a", "f", "g", "f"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Holds 28 plain-letter tokens, the second-shortest list here after loadSongGoodKing.
	 */
	private void loadSongBrotherJohn() {
		String notes[] = {
			"c", "d", "e", "c", "c", "d", "e", "c", "e", "f", "g", "e", "f", "g", "g", "f", "e", "c", "g",
			"f", "e", "c", "c", "g", "c", "c", "g", "c"
        };

		// A fresh list of 28 entries replaces whatever songNotes held before.
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Plain letters with "fLil" tokens mixed in.
	 */
	private void loadSongWeWishYou() {
		String notes[] = {
			"d", "g", "g", "a", "g", "fLil", "e", "e", "e", "a", "a", "b", "a", "g", "fLil", "d", "b", "b",
			"c", "b", "a", "g", "e", "d", "d", "e", "a", "fLil", "g", "d", "g", "g", "g", "fLil", "fLil", "g",
			"fLil", "e", "d", "d", "b", "a", "g", "d", "d", "d", "d", "e", "a", "fLil", "g", "d", "d", "g", "g",
			"a", "g", "fLil", "e", "e", "e", "e", "e", "a", "fLil", "d", "d", "d", "b", "b", "c", "b", "a", "g",
			"e", "d", "d", "e", "a", "fLil", "g", "g", "d", "g", "d", "b", "g", "d", "b", "d", "d", "b", "d", "b",
			"g"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Holds 38 plain-letter tokens, written as two lines of 19.
	 */
	private void loadSongMexican() {
		String notes[] = {
			"g", "e", "g", "e", "d", "e", "f", "d", "e", "c", "g", "e", "g", "e", "d", "e", "f", "d", "c",
			"g", "e", "g", "e", "d", "e", "f", "d", "e", "c", "g", "e", "g", "e", "d", "e", "f", "d", "c"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}
	
	/**
	 * Plain letters with "aLil", "gLil", "cLil" and "dLil" tokens.
	 */
	private void loadSongAllOfMe() {
		String notes[] = {
			"f", "aLil", "c", "c", "c", "c", "c", "c", "aLil", "gLil", "gLil", "aLil", "c", "c", "dLil",
			"cLil", "c", "c", "aLil", "gLil", "gLil", "f", "c", "c", "cLil", "c", "gLil", "cLil", "c", "gLil",
			"aLil", "c", "aLil", "f", "aLil", "c", "c", "c", "c", "c", "aLil", "gLil", "gLil", "aLil", "c", "c",
			"dLil", "cLil", "c", "c", "aLil", "gLil", "gLil", "f", "c", "c", "cLil", "c", "gLil", "cLil", "c",
			"gLil", "aLil", "c", "aLil", "cLil", "f", "f", "dLil", "cLil", "c", "aLil", "gLil", "g", "f", "dLil",
			"f", "f", "f", "dLil", "cLil", "c", "c", "aLil", "gLil", "aLil", "c", "dLil", "c", "f", "c", "aLil",
			"gLil", "c", "c", "c", "aLil", "aLil", "aLil", "gLil", "aLil", "aLil", "c", "c", "aLil", "aLil", "aLil",
			"gLil", "aLil", "aLil", "c", "c", "dLil", "c", "f", "c", "aLil", "gLil", "c", "c", "c", "aLil", "aLil",
			"aLil", "gLil", "aLil", "aLil", "c", "c", "aLil", "aLil", "aLil", "gLil", "aLil", "aLil", "c", "cLil",
			"dLil", "gLil", "g", "f", "dLil", "c", "c", "aLil", "c", "cLil", "dLil", "gLil", "g", "f", "dLil", "c",
			"c", "c", "aLil"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Mixes plain, Lil and Lilfar tokens.
	 */
	private void loadSongMinuet() {
		String notes[] = {
			"a", "gLil", "a", "b", "a", "a", "cLilfar", "e", "e", "d", "d", "d", "cLilfar", "d", "e", "d",
			"e", "b", "d", "d", "cLilfar", "cLilfar", "a", "fLil", "e", "dLil", "dLil", "dLil", "a", "fLil", "e",
			"dLil", "dLil", "dLil", "a", "fLil", "gLil", "e", "cLil", "a", "gLil", "fLil", "e", "b", "e", "a",
			"gLil", "a", "b", "a", "a", "cLilfar", "e", "e", "d", "d", "d", "cLilfar", "d", "e", "d", "e", "b", "d",
			"d", "cLilfar", "a", "fLil", "e", "dLil", "dLil", "dLil", "a", "fLil", "e", "dLil", "dLil", "dLil", "a",
			"fLil", "gLil", "e", "cLil", "a", "gLil", "fLil", "e", "b", "e"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Uses both "cLil" and "cLilfar" as distinct tokens; they are separate strings, and each is
	 * stored as written.
	 */
	private void loadSongSpring() {
		String notes[] = {
			"a", "cLil", "cLil", "cLil", "b", "a", "e", "e", "d", "cLilfar", "cLilfar", "cLilfar", "b", "a",
			"e", "e", "d", "cLilfar", "d", "e", "d", "cLilfar", "b", "a", "cLilfar", "cLilfar", "cLilfar", "b", "a",
			"e", "e", "d", "cLilfar", "cLilfar", "cLilfar", "b", "a", "e", "e", "d", "cLilfar", "d", "e", "d",
			"cLilfar", "b", "cLilfar", "e", "d", "cLilfar", "d", "e", "fLil", "e", "a", "e", "d", "cLilfar", "d",
			"e", "fLil", "e", "a", "fLil", "e", "d", "cLilfar", "b", "a", "b", "a", "a"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Holds 48 tokens, a 12-token phrase written four times; the sequence equals the one in
	 * loadSongMyFifth, so names matching either method end up with equal lists.
	 */
	private void loadSongAura() {
		String notes[] = {
		    "c", "f", "e", "f", "g", "d", "g", "f", "e", "d", "e", "f", "c", "f", "e", "f", "g", "d", "g",
		    "f", "e", "d", "e", "f", "c", "f", "e", "f", "g", "d", "g", "f", "e", "d", "e", "f", "c", "f", "e", "f",
		    "g", "d", "g", "f", "e", "d", "e", "f"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Plain letters with "fLil" tokens mixed in.
	 */
	private void loadSongLaBamba() {
		String notes[] = {
			"c", "c", "c", "c", "c", "b", "g", "c", "c", "c", "c", "c", "b", "g", "g", "g", "g", "a", "fLil",
			"a", "c", "b", "a", "b", "g", "c", "c", "c", "c", "c", "b", "g", "g", "g", "g", "a", "fLil", "a", "c",
			"b", "a", "b", "g", "c", "c", "c", "c", "b", "g", "g", "g", "g", "a", "fLil", "a", "c", "b", "b", "g",
			"e", "d", "g", "e", "fLil", "fLil", "e", "fLil", "fLil", "b", "g", "a", "a", "b", "g", "a", "a", "d",
			"c", "b", "a", "g", "g", "g"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Plain letters with "cLil", "cLilfar" and "fLil" tokens.
	 */
	private void loadSongWakaWaka() {
		String notes[] = {
			"d", "d", "d", "d", "e", "d", "cLil", "cLilfar", "cLilfar", "cLilfar", "d", "cLilfar", "d", "d",
			"cLilfar", "b", "d", "d", "cLilfar", "b", "d", "d", "d", "b", "d", "d", "d", "d", "e", "fLil",
			"cLilfar", "cLilfar", "cLilfar", "d", "e", "d", "d", "cLilfar", "b", "d", "d", "cLilfar", "b", "d", "d",
			"d", "b", "d", "d", "e", "d", "fLil", "d", "a", "fLil", "d", "d", "e", "d", "fLil", "d", "a", "fLil",
			"d", "d", "d", "d", "e", "d", "e", "e", "e", "e", "fLil", "d", "e", "fLil", "fLil", "fLil", "fLil", "e",
			"d", "d", "b", "a", "fLil", "d", "b", "a", "d", "d", "d", "d", "d", "d", "d", "fLil", "e", "e", "e",
			"e", "e", "fLil", "d", "e", "fLil", "fLil", "fLil", "fLil", "e", "d", "d", "b", "a", "fLil", "d", "b",
			"a", "d", "d"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Plain letters with many "aLil" tokens.
	 */
	private void loadSongSeeYouAgain() {
		String notes[] = {
			"f", "c", "aLil", "d", "aLil", "c", "d", "c", "aLil", "c", "f", "c", "aLil", "f", "aLil", "c",
			"d", "c", "aLil", "c", "f", "c", "aLil", "f", "aLil", "c", "d", "c", "aLil", "g", "c", "g", "c", "aLil",
			"f", "aLil", "d", "f", "g", "f", "g", "aLil", "c", "c", "aLil", "d", "d", "f", "g", "a", "g", "f", "d",
			"c", "c", "aLil", "c", "c", "d", "aLil", "g", "c", "d", "f", "g", "a", "g", "f", "f", "g", "aLil", "c",
			"c", "aLil", "d", "d", "f", "g", "aLil", "c", "d", "c", "aLil", "g", "aLil", "c", "d", "c", "aLil",
			"aLil", "g", "aLil", "c", "d", "c", "aLil", "aLil", "g", "f", "aLil", "a", "g", "a", "g", "f", "d", "f",
			"g", "aLil", "c", "d", "c", "d", "c", "d", "c", "d", "f", "d", "c", "aLil", "g", "aLil", "c", "aLil",
			"d", "d", "f", "g", "f", "g", "aLil", "c", "c", "aLil", "d", "d", "f", "g", "a", "g", "f", "d", "c",
			"c", "aLil", "c", "c", "d", "aLil", "g", "c", "d", "f", "g", "a", "g", "f", "f", "g", "aLil", "c", "c",
			"aLil", "d", "d", "f", "g", "b", "c", "d", "c", "aLil", "g", "aLil", "c", "d", "c", "aLil", "aLil"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * The trailing comma after the last entry is allowed in a Java array initializer and adds no
	 * element, so the list still has 48 entries.
	 */
	private void loadSongMyFifth() {
		String notes[] = {
			"c", "f", "e", "f", "g", "d", "g", "f", "e", "d", "e", "f", 
			"c", "f", "e", "f", "g", "d", "g", "f", "e", "d", "e", "f", 
			"c", "f", "e", "f", "g", "d", "g", "f", "e", "d", "e", "f", 
			"c", "f", "e", "f", "g", "d", "g", "f", "e", "d", "e", "f",
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Plain letters with a few "aLil" tokens.
	 */
	private void loadSongNumb() {
		String notes[] = {
			"a", "c", "a", "d", "f", "e", "a", "c", "a", "f", "e", "c", "a", "c", "a", "d", "f", "e", "a",
			"c", "a", "f", "e", "c", "a", "a", "a", "a", "aLil", "a", "a", "g", "f", "a", "a", "g", "f", "g", "a",
			"g", "f", "g", "a", "a", "a", "a", "a", "aLil", "a", "a", "g", "f", "a", "a", "g", "f", "a", "g", "f",
			"g", "a", "a", "a", "d", "d", "c", "a", "a", "a", "d", "d", "c", "a", "aLil", "c", "d", "d", "d", "c",
			"d", "d", "d", "d", "e", "c", "d", "d", "c", "d", "d", "d", "d", "c", "d", "d", "d", "d", "c", "d", "d",
			"d", "d", "e", "c", "d", "d", "d", "c", "d", "d", "d", "d", "c", "d"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Built mostly from Lil and Lilfar tokens with plain "a", "b" and "e".
	 */
	private void loadSongNaughty() {
		String notes[] = {
			"cLil", "fLil", "a", "gLil", "fLil", "gLil", "cLil", "e", "gLil", "fLil", "e", "fLil", "d",
			"fLil", "a", "d", "fLil", "a", "cLil", "fLil", "a", "gLil", "fLil", "gLil", "cLil", "e", "gLil", "fLil",
			"e", "fLil", "b", "d", "fLil", "b", "d", "fLil", "gLil", "fLil", "a", "cLil", "cLil", "cLil", "fLil",
			"e", "fLil", "fLil", "fLil", "fLil", "a", "cLil", "cLil", "fLil", "a", "cLil", "cLil", "cLil", "fLil",
			"e", "fLil", "fLil", "fLil", "fLil", "a", "cLil", "cLil", "fLil", "a", "cLil", "cLil", "cLil", "fLil",
			"e", "fLil", "fLil", "fLil", "fLil", "a", "cLil", "cLil", "fLil", "a", "cLil", "cLil", "cLil", "fLil",
			"e", "fLil", "fLil", "fLil", "fLil", "a", "cLilfar", "e", "b", "fLil", "a", "b", "cLilfar", "b", "a",
			"fLil", "a", "b", "cLilfar", "b", "a", "fLil", "e", "cLilfar", "e", "b", "fLil", "a", "b", "cLilfar",
			"b", "a", "fLil", "a", "b", "cLilfar", "b", "a", "fLil", "a", "b", "cLilfar", "b", "a", "fLil", "e",
			"fLil", "a", "b", "cLilfar", "b", "fLil", "fLil", "a", "b", "cLilfar", "b", "a", "fLil", "e", "fLil",
			"a", "b", "cLilfar", "b", "e", "cLilfar", "cLilfar", "cLilfar", "cLilfar", "cLilfar", "b", "a", "e",
			"b", "e", "b", "b", "cLilfar", "b", "a", "fLil", "e", "fLil", "fLil", "fLil", "e", "cLilfar", "cLilfar",
			"cLilfar", "cLilfar", "cLilfar", "b", "a", "e", "b", "e", "e", "e", "b", "b", "cLilfar", "b", "a",
			"fLil", "e", "b", "b", "b", "cLilfar", "b", "a", "fLil", "e"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Holds 42 tokens, plain letters plus three "aLil".
	 */
	private void loadSongWhatAWonderful() {
		String notes[] = {
			"c", "e", "f", "a", "c", "d", "d", "d", "c", "f", "aLil", "aLil", "aLil", "a", "a", "g", "g",
			"f", "f", "f", "f", "f", "f", "f", "f", "f", "e", "f", "g", "a", "a", "a", "a", "f", "g", "f", "f", "f",
			"e", "f", "g", "f"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Mixes plain letters with Lil tokens and ends on "b".
	 */
	private void loadSongAndILoveHer() {
		String notes[] = {
			"f", "gLil", "a", "dLil", "cLil", "e", "fLil", "gLil", "a", "dLil", "cLil", "fLil", "gLil", "a",
			"dLil", "cLil", "e", "e", "cLil", "a", "gLil", "fLil", "cLil", "b", "cLil", "gLil", "gLil", "gLil",
			"gLil", "b", "dLil", "b", "gLil", "b", "dLil", "b", "gLil", "b", "gLil", "b", "gLil", "fLil", "fLil",
			"g", "a", "dLil", "cLil", "e", "fLil", "gLil", "a", "dLil", "cLil", "fLil", "gLil", "a", "dLil", "cLil",
			"e", "e", "cLil", "a", "gLil", "fLil", "cLil", "b", "cLil", "gLil", "b"
		}; 
       	
        // Same copy loop as the rest; only the indentation differs.
        songNotes = new ArrayList<String>(notes.length);
        for (int i = 0; i < notes.length; i++) {
            songNotes.add(notes[i]);
        }
	}	
	
	/**
	 * Plain letters with "aLil" and "dLil" tokens.
	 */
	private void loadSongAuldLangSyne() {
		String notes[] = {
			"a", "dLil", "d", "dLil", "g", "f", "dLil", "f", "g", "f", "dLil", "dLil", "g", "aLil", "c", "c",
			"aLil", "g", "g", "dLil", "f", "dLil", "f", "g", "f", "dLil", "c", "c", "aLil", "dLil", "c", "c",
			"aLil", "g", "g", "dLil", "f", "dLil", "f", "c", "aLil", "g", "g", "aLil", "c", "c", "aLil", "g", "g",
			"dLil", "f", "dLil", "f", "g", "f", "dLil", "c", "c", "aLil", "dLil"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Plain letters with "fLil", "cLilfar" and a single "dLilfar".
	 */
	private void loadSongAveMaria() {
		String notes[] = {
			"c", "b", "c", "e", "d", "c", "d", "e", "d", "c", "b", "a", "b", "c", "e", "e", "d", "c", "b",
			"a", "e", "fLil", "e", "dLilfar", "b", "d", "c", "b", "d", "e", "f", "d", "b", "c", "e", "d", "d", "b",
			"a", "cLilfar", "e", "g", "e", "cLilfar", "d", "a", "b", "c", "b", "a", "g"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Plain letters with a few "fLil" tokens.
	 */
	private void loadSongAwayInAManger() {
		String notes[] = {
			"g", "g", "a", "b", "d", "c", "b", "d", "fLil", "g", "d", "g", "g", "b", "a", "g", "g", "d", "e",
			"g", "e", "d", "d", "g", "g", "a", "b", "b", "d", "d", "b", "e", "a", "d", "g", "g", "b", "a", "g", "g",
			"d", "e", "c", "e", "d", "d", "g", "g", "a", "b", "d", "c", "b", "d", "fLil", "g"
		};
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Built mostly from Lil tokens, with plain "b" and "f".
	 */
	private void loadSongBrokenAngel() {
		String notes[] = {
			"dLil", "fLil", "f", "fLil", "aLil", "b", "aLil", "gLil", "fLil", "f", "dLil", "f", "gLil",
			"cLil", "gLil", "fLil", "f", "fLil", "fLil", "f", "fLil", "aLil", "b", "aLil", "gLil", "fLil", "f",
			"dLil", "f", "gLil", "cLil", "gLil", "fLil", "f", "dLil", "dLil", "f", "fLil", "b", "dLil", "f", "fLil",
			"f", "cLil", "dLil", "f", "dLil", "fLil", "dLil", "dLil", "f", "fLil", "b", "dLil", "f", "fLil", "f",
			"dLil", "fLil", "dLil", "f", "dLil", "f", "fLil", "f", "fLil", "aLil", "b", "aLil", "gLil", "fLil", "f",
			"dLil", "f", "gLil", "cLil", "gLil", "fLil", "f", "fLil", "fLil", "f", "fLil", "aLil", "b", "aLil",
			"gLil", "fLil", "f", "dLil", "f", "gLil", "cLil", "gLil", "fLil", "f", "dLil"
        };
		
		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}		
	}	
	
	/**
	 * Mixes plain, Lil and Lilfar tokens.
	 */
	private void loadSongCantHelpFalling() {
		String notes[] = {
			"d", "a", "d", "e", "fLil", "g", "fLil", "e", "a", "b", "cLil", "d", "e", "fLil", "g", "fLil",
			"e", "d", "d", "a", "d", "e", "fLil", "g", "fLil", "e", "a", "b", "cLil", "d", "e", "fLil", "g", "fLil",
			"e", "d", "cLil", "fLil", "a", "cLilfar", "cLilfar", "cLil", "fLil", "a", "cLilfar", "b", "cLil",
			"fLil", "a", "cLilfar", "cLilfar", "a", "a", "fLil", "a", "fLil", "g", "d", "d"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Holds 26 plain-letter tokens, the shortest list here; the trailing comma adds no element.
	 */
	private void loadSongGoodKing() {
		String notes[] = {
			"f", "f", "f", "g", "f", "f", "c", "d", "c", "d", "e", "f", "f", "f", "f", "f", "g", "f", "f", "c", "d", "c", "d", "e", "f", "f",           
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Mixes plain, Lil and Lilfar tokens, including one "dLilfar".
	 */
	private void loadSongEveryBreath() {
		String notes[] = {
			"a", "cLilfar", "d", "cLilfar", "b", "a", "e", "cLilfar", "d", "cLilfar", "b", "a", "a", "a",
			"cLilfar", "d", "a", "a", "a", "d", "cLilfar", "b", "b", "a", "cLilfar", "a", "a", "cLilfar", "d",
			"cLilfar", "b", "a", "cLilfar", "e", "cLilfar", "d", "cLilfar", "b", "a", "a", "a", "cLilfar", "d", "a",
			"a", "a", "d", "cLilfar", "b", "b", "a", "cLilfar", "a", "a", "a", "cLilfar", "e", "d", "fLil", "fLil",
			"fLil", "dLilfar", "a", "cLilfar", "a", "fLil", "a", "a", "fLil", "a", "fLil", "b", "b", "b", "gLil",
			"fLil", "e", "e", "e", "cLilfar", "d", "cLilfar", "b", "a", "a", "e", "cLilfar", "d", "cLilfar", "b",
			"a", "a", "a", "a", "cLilfar", "d", "a", "a", "a", "d", "cLilfar", "b", "b", "a", "cLilfar", "a", "a",
			"fLil"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Uses "dLil" and "dLilfar" as distinct tokens, alongside plain letters and "aLil" and "gLil".
	 */
	private void loadSongYoureBeautiful() {
		String notes[] = {
			"g", "dLilfar", "d", "dLilfar", "g", "dLilfar", "d", "dLilfar", "f", "dLilfar", "d", "dLilfar",
			"g", "gLil", "g", "dLilfar", "d", "dLilfar", "g", "dLilfar", "d", "dLilfar", "f", "dLilfar", "d",
			"dLilfar", "g", "gLil", "g", "aLil", "g", "aLil", "dLil", "g", "aLil", "g", "aLil", "g", "aLil", "g",
			"aLil", "dLil", "g", "aLil", "g", "aLil", "dLil", "aLil", "aLil", "g", "aLil", "dLil", "aLil", "aLil",
			"g", "aLil", "g", "aLil", "dLil", "aLil", "aLil", "dLil", "aLil", "aLil", "dLil", "dLil", "aLil",
			"aLil", "dLil", "aLil", "dLil", "aLil", "g", "g", "dLil", "dLil", "aLil", "g", "g", "dLil", "dLil",
			"aLil", "g", "g", "aLil", "dLil", "dLilfar", "aLil", "g", "dLil", "dLilfar", "aLil", "g", "dLilfar",
			"dLilfar", "c", "d", "dLilfar", "g", "f", "f", "d", "c", "c", "c", "d", "dLilfar", "g", "f", "f", "d",
			"dLil"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Plain letters with a single "cLilfar".
	 */
	private void loadSongSantaClaus() {
		String notes[] = {
			"g", "e", "f", "g", "g", "g", "a", "b", "c", "c", "e", "f", "g", "g", "g", "a", "g", "f", "f",
			"e", "g", "c", "e", "d", "f", "b", "c", "c", "d", "c", "b", "c", "a", "a", "c", "d", "c", "b", "c", "a",
			"d", "e", "d", "cLilfar", "d", "b", "b", "b", "b", "c", "d", "c", "b", "a", "g", "g", "g", "e", "f",
			"g", "g", "g", "a", "b", "c", "c", "e", "f", "g", "g", "g", "a", "g", "f", "f", "e", "g", "c", "e", "d",
			"f", "d", "c"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
		
	/**
	 * Built mostly from Lil and Lilfar tokens, with plain "f".
	 */
	private void loadSongFaded() {
		String notes[] = {
			"fLil", "fLil", "fLil", "aLil", "dLilfar", "dLilfar", "dLilfar", "cLilfar", "aLil", "aLil",
			"aLil", "aLil", "f", "f", "f", "dLil", "fLil", "fLil", "dLil", "fLil", "dLil", "fLil", "gLil", "aLil",
			"fLil", "fLil", "cLil", "aLil", "fLil", "fLil", "f", "f", "f", "f", "dLil", "fLil", "fLil", "fLil",
			"dLil", "fLil", "dLil", "fLil", "gLil", "aLil", "fLil", "fLil", "cLilfar", "aLil", "fLil", "fLil",
			"gLil", "aLil", "aLil", "aLil", "fLil", "fLil", "fLil", "aLil", "dLilfar", "dLilfar", "dLilfar",
			"cLilfar", "aLil", "aLil", "aLil", "aLil", "f", "f", "f", "dLil", "fLil", "fLil", "fLil", "aLil",
			"dLilfar", "dLilfar", "dLilfar", "cLilfar", "aLil", "aLil", "aLil", "aLil", "f", "f", "f", "dLil"
		};

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Plain letters with "dLil", "aLil" and "gLil" tokens.
	 */
	private void loadSongHappy() {
		String notes[] = {
			"c", "c", "dLil", "f", "f", "f", "dLil", "f", "f", "f", "f", "dLil", "f", "dLil", "f", "f", "f",
			"f", "dLil", "f", "c", "c", "dLil", "f", "f", "f", "dLil", "f", "dLil", "g", "dLil", "dLil", "c", "c",
			"f", "dLil", "f", "f", "dLil", "f", "c", "c", "dLil", "f", "c", "aLil", "aLil", "gLil", "f", "gLil",
			"f", "f", "dLil", "c", "f", "f", "f", "dLil", "f", "c", "c", "dLil", "f", "f", "f", "dLil", "f", "g",
			"dLil", "dLil", "c", "c", "f", "f", "dLil", "f", "dLil", "f"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}
	}	
	
	/**
	 * Mixes plain, Lil and Lilfar tokens.
	 */
	private void loadSongHarryPotter() {
		String notes[] = {
			"b", "e", "g", "fLil", "e", "b", "a", "fLil", "e", "g", "fLil", "dLil", "f", "b", "g", "b", "b",
			"e", "g", "fLil", "e", "b", "d", "cLilfar", "c", "gLil", "c", "b", "aLil", "aLil", "g", "e", "g", "b",
			"g", "b", "g", "b", "g", "c", "b", "aLil", "fLil", "g", "b", "aLil", "aLil", "b", "b", "b", "a", "b",
			"g", "b", "g", "b", "g", "d", "cLilfar", "c", "gLil", "c", "b", "aLil", "aLil", "g", "e"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Plain letters with "aLil" tokens.
	 */
	private void loadSongHickory() {
		String notes[] = {
			"a", "aLil", "c", "aLil", "a", "g", "a", "c", "c", "a", "a", "c", "aLil", "g", "a", "c", "c",
			"a", "a", "a", "c", "c", "aLil", "aLil", "d", "c", "d", "c", "aLil", "a", "g", "f", "a", "aLil", "c",
			"aLil", "a", "g", "a", "c", "c", "a", "a", "c", "aLil", "g", "a", "c", "c", "a", "a", "a", "c", "c",
			"aLil", "aLil", "d", "c", "d", "c", "aLil", "a", "g", "f"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Mixes plain, Lil and Lilfar tokens.
	 */
	private void loadSongInTheHall() {
		String notes[] = {
			"b", "cLil", "d", "e", "fLil", "d", "fLil", "cLil", "f", "cLil", "f", "e", "c", "e", "b", "cLil",
			"d", "e", "fLil", "d", "fLil", "b", "a", "fLil", "d", "fLil", "a", "b", "cLil", "d", "e", "fLil", "d",
			"fLil", "f", "cLil", "f", "e", "c", "e", "b", "cLil", "d", "e", "fLil", "d", "fLil", "b", "a", "fLil",
			"d", "fLil", "a", "fLil", "gLil", "aLil", "b", "cLilfar", "aLil", "cLilfar", "d", "aLil", "d",
			"cLilfar", "aLil", "cLilfar", "fLil", "gLil", "aLil", "b", "cLilfar", "aLil", "cLilfar", "d", "aLil",
			"d", "cLilfar", "fLil", "gLil", "aLil", "b", "cLilfar", "aLil", "cLilfar", "d", "aLil", "d", "cLilfar",
			"aLil", "cLilfar", "fLil", "gLil", "aLil", "b", "cLilfar", "aLil", "cLilfar", "d", "aLil", "d",
			"cLilfar", "b"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Holds only plain letters; it is the last branch tested in selectSongNotes.
	 */
	private void loadSongLetHerGo() {
		String notes[] = {
			"a", "b", "a", "g", "d", "e", "g", "e", "b", "a", "b", "a", "g", "d", "e", "g", "e", "b", "a",
			"a", "b", "a", "g", "d", "e", "g", "e", "g", "d", "b", "g", "a", "b", "a", "b", "a", "g", "d", "e", "g",
			"e", "b", "a", "b", "a", "g", "d", "e", "g", "e", "b", "a", "a", "b", "a", "g", "d", "e", "g", "e", "g",
			"d", "b", "g", "a", "b", "b", "b", "a", "b", "a", "g", "g", "g", "e", "g", "e", "g", "a", "b", "a", "g",
			"a", "a", "g", "b", "a", "a", "g", "a", "b", "a", "g", "a", "g", "e", "e", "e", "d", "g", "b", "b", "b",
			"a", "a", "g", "g", "g", "e", "g", "e", "g", "a", "b", "a", "g", "a", "a", "g", "b", "a", "a", "g", "a",
			"b", "a", "g", "a", "g", "e", "e", "e", "d", "g", "a", "g", "b", "a", "a", "g", "e"
        };

		songNotes = new ArrayList<String>(notes.length);
		for (int i = 0; i < notes.length; i++) {
		    songNotes.add(notes[i]);
		}	
	}	
	
	/**
	 * Rebuilds the world's idle, jump and animation regions from world.itemsTexture for the
	 * current characterIndex; each TextureRegion takes x, y, width and height in texture pixels.
	 * For an index outside 0 to 3, only currentFrame is cleared and the old regions stay.
	 */
	private void applyCharacterSkin() {
		// currentFrame is cleared before the swap, so no region from the previous skin is kept as
		// the current frame.
		world.currentFrame = null;
        if (characterIndex == 0) {
        	world.characterIdle = new TextureRegion(world.itemsTexture, 429, 148, 100, 133);
        	world.characterJump = new TextureRegion(world.itemsTexture, 552, 151, 64, 133);
        	// Skin 0 animates two frames at 0.3 s each, so one pass lasts 0.6 s; the second frame
        	// is the characterIdle object itself.
        	world.characterAnim = new Animation<TextureRegion> (0.3f,
    				new TextureRegion(world.itemsTexture, 923, 148, 100, 133),
    				world.characterIdle
            );
        } else if (characterIndex == 1) {
        	world.characterIdle = new TextureRegion(world.itemsTexture, 274, 298, 93, 137);
        	world.characterJump = new TextureRegion(world.itemsTexture, 199, 288, 63, 151);
        	// Skin 1 has three frames, 0.9 s per pass, with the idle region in the middle.
        	world.characterAnim = new Animation<TextureRegion> (0.3f,
    	        	new TextureRegion(world.itemsTexture, 21, 286, 157, 170),
                	world.characterIdle,
    				new TextureRegion(world.itemsTexture, 387, 301, 151, 144)
            );
        } else if (characterIndex == 2){
        	world.characterIdle = new TextureRegion(world.itemsTexture, 60, 474, 90, 118);
        	// Skins 2 and 3 use the idle region as the jump region, so both fields point at one
        	// object.
        	world.characterJump = world.characterIdle;
        	world.characterAnim = new Animation<TextureRegion> (0.3f,
        			new TextureRegion(world.itemsTexture, 178, 472, 105, 113),
        			world.characterIdle
            );
        } else if (characterIndex == 3){
        	// All three skin 3 regions are 104 by 109 at y 311: idle starts at x 541 and the other
        	// frame at x 655.
        	world.characterIdle = new TextureRegion(world.itemsTexture, 541, 311, 104, 109);
        	world.characterJump = world.characterIdle;
        	world.characterAnim = new Animation<TextureRegion> (0.3f,
    				new TextureRegion(world.itemsTexture, 655, 311, 104, 109),
                	world.characterIdle
    		);
        }
	}
}
