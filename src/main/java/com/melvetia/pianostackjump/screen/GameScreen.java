/*
 * Draws a stacking game whose tiles are placed one per song note. The constructor loads textures,
 * regions, the camera and fonts. resetLevel builds the tile column, picks tile art and sets the
 * tile speed for the current song. render runs each frame: it lifts the camera, chooses a
 * projection through clearScreen, then draws the score, effect labels, tiles, character and menu.
 * Both methods read static flags from GameScreen2 and the state of the StackController. resetLevel
 * must run before tiles appear, and it also re-arms the zoom sequence that updateZoom plays while
 * a restart is pending.
 */
package com.melvetia.pianostackjump.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.melvetia.pianostackjump.PianoTile;
import com.melvetia.pianostackjump.StackController;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameScreen {
  private SpriteBatch batch;
  OrthographicCamera camera;
  ModelBatch auxBuffer;
  public TextureRegion backdropRegion, characterIcon, characterIdle, characterJump, titleLogo, comboBonus, perfectLabel, goodLabel, sidePillar,
          hudIconTop, hudButtonLeft, extraRegion, hudButtonBottom, streakBanner, hudButtonRight, hudButtonTop, menuBanner;
  public TextureRegion currentFrame, blockRegionAlt, blockRegion;
  public TextureRegion menuPanel;
  public Texture itemsTexture, menuTexture;
  final Vector3 tempVector = new Vector3();
  /**
   * Reused by clearScreen, which rebuilds it each call as a fixed 480x800 screen projection for
   * the menu.
   */
  private final Matrix4 projection = new Matrix4();
  public Animation<TextureRegion> characterAnim;
  public BitmapFont bigFont, smallFont;
  StackController stackController;
  Random random;
  /**
   * facingLeft is the random side chosen for the tile being placed in resetLevel. zoomingIn marks
   * the second phase of updateZoom.
   */
  boolean facingLeft, zoomingIn;
  public List<PianoTile> blocks;
  DecalBatch backdropBatch;
  public static Decal backdrop;
  /**
   * Static, so other code can see the zoom phase; resetLevel sets it to true to start the
   * sequence.
   */
  public static boolean zoomingOut;
  public static float cameraY, cameraZoom;
  /**
   * blockX is scratch space for a tile's computed x. animTime accumulates frame time only while
   * the character is dropping.
   */
  float blockX, animTime;

  public GameScreen() {
    // Any exception during loading is printed and construction goes on, so fields assigned after
    // the failing step stay null.
    try {
      batch = new SpriteBatch();
      auxBuffer = new ModelBatch();
      this.itemsTexture = new Texture(Gdx.files.internal("data/items1.png"));
      this.itemsTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      this.menuTexture = new Texture(Gdx.files.internal("data/actors_menu.png"));
      this.menuTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      menuPanel = new TextureRegion(menuTexture, 0, 0, 400, 700);
      backdropRegion = new TextureRegion(itemsTexture, 800, 810, 224, 204);
      characterIcon = new TextureRegion(itemsTexture, 106, 200, 49, 44);
      stackController = new StackController();
      // Only indices 0 to 3 assign the character regions; any other value leaves characterIdle,
      // characterJump and characterAnim null.
      if (GameScreen2.characterIndex == 0) {
        characterIdle = new TextureRegion(itemsTexture, 429, 148, 100, 133);
        characterJump = new TextureRegion(itemsTexture, 552, 151, 64, 133);
        // Each key frame lasts 0.3 seconds; when looped, the two frames alternate every 0.3
        // seconds.
        characterAnim = new Animation<TextureRegion>(0.3f,
                new TextureRegion(itemsTexture, 923, 148, 100, 133),
                characterIdle);
      } else if (GameScreen2.characterIndex == 1) {
        characterIdle = new TextureRegion(itemsTexture, 274, 298, 93, 137);
        characterJump = new TextureRegion(itemsTexture, 199, 288, 63, 151);
        characterAnim = new Animation<TextureRegion>(0.3f,
                new TextureRegion(itemsTexture, 21, 286, 157, 170),
                characterIdle,
                new TextureRegion(itemsTexture, 387, 301, 151, 144));
      } else if (GameScreen2.characterIndex == 2) {
        characterIdle = new TextureRegion(itemsTexture, 60, 474, 90, 118);
        // Characters 2 and 3 reuse the idle frame as their jump frame.
        characterJump = characterIdle;
        characterAnim = new Animation<TextureRegion>(0.3f,
                new TextureRegion(itemsTexture, 178, 472, 105, 113),
                characterIdle);
      } else if (GameScreen2.characterIndex == 3) {
        characterIdle = new TextureRegion(itemsTexture, 541, 311, 104, 109);
        characterJump = characterIdle;
        characterAnim = new Animation<TextureRegion>(0.3f,
                new TextureRegion(itemsTexture, 655, 311, 104, 109),
                characterIdle);
      }
      titleLogo = new TextureRegion(itemsTexture, 1, 940, 185, 84);
      comboBonus = new TextureRegion(itemsTexture, 528, 960, 144, 48);
      perfectLabel = new TextureRegion(itemsTexture, 693, 924, 106, 44);
      goodLabel = new TextureRegion(itemsTexture, 682, 974, 115, 45);
      sidePillar = new TextureRegion(itemsTexture, 2, 197, 16, 562);
      hudIconTop = new TextureRegion(itemsTexture, 354, 0, 146, 146);
      hudButtonLeft = new TextureRegion(itemsTexture, 4, 2, 79, 79);
      extraRegion = new TextureRegion(itemsTexture, 98, 1, 123, 123);
      hudButtonBottom = new TextureRegion(itemsTexture, 227, 0, 113, 123);
      streakBanner = new TextureRegion(itemsTexture, 219, 954, 293, 60);
      hudButtonRight = new TextureRegion(itemsTexture, 502, 5, 115, 115);
      hudButtonTop = new TextureRegion(itemsTexture, 24, 194, 79, 79);
      menuBanner = new TextureRegion(menuTexture, 1, 706, 480, 317);
      // A 480x800 viewport centred at the origin; moving it by half its size puts (0,0) at the
      // bottom-left corner, with the camera at (240,400).
      this.camera = new OrthographicCamera(480, 800);
      camera.translate(240, 400);
      camera.update();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Sits outside the try block, so the random source and tile list exist even when asset loading
    // failed.
    random = new Random();
    blocks = new ArrayList<PianoTile>();
    // A 180x160 decal from backdropRegion, with transparency enabled and scaled by cameraZoom
    // below.
    backdrop = Decal.newDecal(180, 160, backdropRegion, true);
    backdrop.setPosition(-240, -100, 0);
    cameraZoom = 1.1f;
    backdrop.setScale(cameraZoom);
    backdropBatch = new DecalBatch(new CameraGroupStrategy(camera));
    // Day mode clears to a light colour and uses black glyphs; night mode clears to black and uses
    // white glyphs.
    if (GameScreen2.isDay) {
      bigFont = new BitmapFont(Gdx.files.internal("data/arial85_black.fnt"), Gdx.files.internal("data/arial85_black.png"), false);
      smallFont = new BitmapFont(Gdx.files.internal("data/arial40_black.fnt"), Gdx.files.internal("data/arial40_black.png"), false);
    } else {
      bigFont = new BitmapFont(Gdx.files.internal("data/arial85_white.fnt"), Gdx.files.internal("data/arial85_white.png"), false);
      smallFont = new BitmapFont(Gdx.files.internal("data/arial40_white.fnt"), Gdx.files.internal("data/arial40_white.png"), false);
    }
  }

  /**
   * Rebuilds the level. It requires GameScreen2.songNotes to be non-empty, because blocks.get(0)
   * is read after the loop.
   */
  public void resetLevel() {
    // Night draws one of four tile-art pairs and day one of three; the first night pair never
    // appears by day. blockRegionAlt is the art drawn once a tile is hit.
    if (GameScreen2.isDay == false) {
      switch (random.nextInt(4)) {
        case 0:
          this.blockRegion = new TextureRegion(itemsTexture, 541, 812, 148, 62);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 540, 879, 148, 62);
          break;
        case 1:
          this.blockRegion = new TextureRegion(itemsTexture, 652, 79, 150, 63);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 834, 78, 150, 62);
          break;
        case 2:
          this.blockRegion = new TextureRegion(itemsTexture, 653, 4, 150, 64);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 836, 3, 150, 64);
          break;
        case 3:
          this.blockRegion = new TextureRegion(itemsTexture, 8, 129, 148, 61);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 171, 129, 148, 62);
          break;
      }
    } else {
      switch (random.nextInt(3)) {
        case 0:
          this.blockRegion = new TextureRegion(itemsTexture, 652, 79, 150, 63);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 834, 78, 150, 62);
          break;
        case 1:
          this.blockRegion = new TextureRegion(itemsTexture, 653, 4, 150, 64);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 836, 3, 150, 64);
          break;
        case 2:
          this.blockRegion = new TextureRegion(itemsTexture, 8, 129, 148, 61);
          this.blockRegionAlt = new TextureRegion(itemsTexture, 171, 129, 148, 62);
          break;
      }
    }
    // Restarts the updateZoom sequence from its first phase.
    zoomingOut = true;
    zoomingIn = false;
    GameScreen2.paused = false;
    // Clears tiles left over from an earlier level before one tile is added per note.
    if (blocks.size() > 0) {
      blocks.clear();
    }
    // Each tile gets an independent 50/50 side. goingUp stores that side, true meaning left, so
    // the next tile can place itself against it.
    for (int i = 0; i < GameScreen2.songNotes.size(); i++) {
      if (random.nextInt(2) == 0) {
        facingLeft = true;
      } else {
        facingLeft = false;
      }
      if (i == 0) {
        if (facingLeft) {
          // The first tile starts at x -296 on the left or x 480 on the right, at y 100.
          blocks.add(new PianoTile(-296, 100));
        } else {
          blocks.add(new PianoTile(480, 100));
        }
        blocks.get(0).goingUp = facingLeft;
      } else {
        // place each block relative to the previous block's start side
        if (facingLeft == true) {
          // Worked cases. On the same side as the previous tile, the new tile steps 296 further
          // out: -296 becomes -592, and 480 becomes 776. On the opposite side, the previous x is
          // mirrored: 480 gives -480-444+480 = -444, and -296 gives 296+480+148 = 924.
          if (blocks.get(i - 1).goingUp == true) {
            blockX = blocks.get(i - 1).xPos - 296;
          } else {
            blockX = blocks.get(i - 1).xPos * -1 - 444 + 480;
          }
        } else {
          if (blocks.get(i - 1).goingUp == false) {
            blockX = blocks.get(i - 1).xPos + 296;
          } else {
            blockX = blocks.get(i - 1).xPos * -1 + 480 + 148;
          }
        }
        // Each tile sits 45 units above the previous one.
        blocks.add(new PianoTile(blockX, blocks.get(i - 1).yPos + 45));
        blocks.get(i).goingUp = facingLeft;
      }
    }
    // The camera starts at the first tile's height, which is 100.
    GameScreen.cameraY = blocks.get(0).yPos;

    // tile speed depends on the current song
    if (GameScreen2.currentSong.contains("Jingle") || GameScreen2.currentSong.contains("Ode To Joy") ||
            GameScreen2.currentSong.contains("My Heart Will") || GameScreen2.currentSong.contains("Silent Night") || GameScreen2.currentSong.contains("Birthday")
            || GameScreen2.currentSong.contains("Spring") || GameScreen2.currentSong.contains("La Bamba") || GameScreen2.currentSong.contains("See You Again") ||
            GameScreen2.currentSong.contains("Naughty") || GameScreen2.currentSong.contains("Auld") || GameScreen2.currentSong.contains("Broken Angel") || GameScreen2.currentSong.contains("Every Breath") ||
            GameScreen2.currentSong.contains("You're Beautiful") || GameScreen2.currentSong.contains("Santa Claus") || GameScreen2.currentSong.contains("Faded") ||
            GameScreen2.currentSong.contains("Happy - Pharell") || GameScreen2.currentSong.contains("Harry Porter") || GameScreen2.currentSong.contains("Hickory") ||
            GameScreen2.currentSong.contains("In the hall of the") || GameScreen2.currentSong.contains("Let Her Go")) {
      PianoTile.speed = 403.19543f;
    }
    else if (GameScreen2.currentSong.contains("Fur Elise") || GameScreen2.currentSong.contains("All of Me") ||
            GameScreen2.currentSong.contains("Minuet") || GameScreen2.currentSong.contains("Waka Waka") || GameScreen2.currentSong.contains("Numb")) {
      PianoTile.speed = 422.9323f;
    }
    else if (GameScreen2.currentSong.contains("If I were a Boy") || GameScreen2.currentSong.contains("Careless Whisper") ||
            GameScreen2.currentSong.contains("We Wish You") || GameScreen2.currentSong.contains("Mexican") || GameScreen2.currentSong.contains("Aura Lee") ||
            GameScreen2.currentSong.contains("My Fifth") || GameScreen2.currentSong.contains("What a Wonderful") ||
            GameScreen2.currentSong.contains("And I Love Her") || GameScreen2.currentSong.contains("Ave Maria") || GameScreen2.currentSong.contains("Away in a")
            || GameScreen2.currentSong.contains("Can't Help") || GameScreen2.currentSong.contains("Good King")) {
      PianoTile.speed = 394.73682f;
    } else {
      PianoTile.speed = 380.63907f;
    }

    // baseSpeed keeps the full value and play starts at a third of it; for example 403.19543
    // becomes about 134.398.
    PianoTile.baseSpeed = PianoTile.speed;
    PianoTile.speed = PianoTile.baseSpeed / 3;

  }

  public void render(float deltaTime) {
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    clearScreen();
    // Below the top, the camera climbs 80 units per second until it passes the current block's y;
    // at 60 fps that is about 1.33 units per frame, so it can overshoot by up to one step. At the
    // top it snaps to stackHeight.
    if (!stackController.isAtTop) {
      if (stackController.currentBlock != null && GameScreen.cameraY < stackController.currentBlock.yPos) {
        GameScreen.cameraY += 80 * deltaTime;
      }
    } else {
      cameraY = stackController.stackHeight;
    }
    // x stays at the 240 centre; y sits 140 above cameraY.
    camera.position.set(240, cameraY + 140, 0);
    // While a restart is pending, the zoom animates through updateZoom; otherwise it is held at
    // 1.05.
    if (GameScreen2.restartPending) {
      updateZoom();
    } else {
      camera.zoom = 1.05f;
    }
    camera.update();
    batch.begin();
    batch.enableBlending();
    // The menu text uses fixed screen coordinates. In play, the score is offset from cameraY so it
    // stays at the same screen height as the camera rises. During a pending restart, the score is
    // drawn in the big font.
    if (GameScreen2.restartPending == false) {
      if (GameScreen2.playing == false) {
        smallFont.draw(batch, "best score:", 140, 700);
        smallFont.draw(batch, GameScreen2.highScore + "", 230, 650);
      } else {
        if (stackController.score > GameScreen2.highScore) {
          smallFont.draw(batch, "New high score:", 120, cameraY + 541);
        }
        smallFont.draw(batch, stackController.score + "", 230, cameraY + 500);
      }
    } else {
      bigFont.draw(batch, stackController.score + "", 230, cameraY + 500);
    }
    if (!GameScreen2.restartPending && stackController.isGood) {
      // effectY is incremented inside the draw call, so the label drifts up 1 unit every frame it
      // is shown.
      batch.draw(this.perfectLabel, stackController.effectX - 10, stackController.effectY += 1);
    } else if (stackController.comboCount > 0 && GameScreen2.paused) {
      if (stackController.currentBlock != null) {
        smallFont.draw(batch, "+" + stackController.comboCount, stackController.effectX += 0.2f, stackController.effectY += 0.5f);
        if (stackController.isPerfect) {
          batch.draw(this.comboBonus, stackController.effectX - 380, stackController.effectY += 0.5f);
        }
        if (stackController.isStreak) {
          batch.draw(this.goodLabel, stackController.effectX - 350, stackController.effectY - 50);
        }
      }
    }
    // During play or a pending restart, the pillar and logo are drawn lower, at world positions
    // the camera scrolls past; on the menu they sit higher in screen space.
    if (GameScreen2.playing || GameScreen2.restartPending) {
      batch.draw(sidePillar, 225, -500);
      batch.draw(titleLogo, 148, 45);            //titlelogo pos
    } else {
      batch.draw(sidePillar, 225, -210);
      batch.draw(titleLogo, 148, 330);            //titlelogo pos
    }
    for (int i = 0; i < blocks.size(); i++) {
      // Every tile is stretched to 152x62, whatever its region size, and switches to the alternate
      // art once hit.
      batch.draw(blocks.get(i).hit ? this.blockRegionAlt : blockRegion, blocks.get(i).xPos, blocks.get(i).yPos, 152, 62);
    }
    if (!stackController.isGameOver) {
      if (!GameScreen2.playing) {
        batch.draw(characterIdle, stackController.centerX, stackController.stackHeight + 280);
      } else {
        // Characters 1 and 2 keep their last animated frame when not dropping; the others fall
        // back to the idle frame.
        if (GameScreen2.characterIndex == 1 || GameScreen2.characterIndex == 2) {
          if (stackController.isDropping) {
            // animTime is never reset here, so the loop resumes where it stopped at the next drop.
            animTime += deltaTime;
            currentFrame = characterAnim.getKeyFrame(animTime, true);
            batch.draw(currentFrame, stackController.centerX, stackController.stackHeight, currentFrame.getRegionWidth(), currentFrame.getRegionHeight());
          } else {
            if (currentFrame != null) {
              batch.draw(currentFrame, stackController.centerX, stackController.stackHeight);
            } else {
              batch.draw(characterIdle, stackController.centerX, stackController.stackHeight);
            }
          }
        } else {
          if (stackController.isDropping) {
            animTime += deltaTime;
            currentFrame = characterAnim.getKeyFrame(animTime, true);
            batch.draw(currentFrame, stackController.centerX, stackController.stackHeight, currentFrame.getRegionWidth(), currentFrame.getRegionHeight());
          } else {
            batch.draw(characterIdle, stackController.centerX, stackController.stackHeight);
          }
        }
      }
    } else {
      if (!GameScreen2.restartPending) {
        // This overload turns the texture a quarter turn, clockwise when isSwayingRight and
        // counter-clockwise otherwise, so height and width are passed swapped. It rotates by
        // swaySpeed around the origin (697,808), and the x offset is -50 or -130 depending on the
        // sway side.
        batch.draw(characterJump, stackController.isSwayingRight ? stackController.centerX - 50 : stackController.centerX - 130,
                stackController.stackHeight + 50, 697, 808, characterJump.getRegionHeight(), characterJump.getRegionWidth(), 1, 1, stackController.swaySpeed, stackController.isSwayingRight);
      }
    }
    // The menu HUD is drawn at fixed screen sizes, only when not playing and no restart is
    // pending.
    if (GameScreen2.playing == false && !GameScreen2.restartPending) {
      batch.draw(hudButtonLeft, 20, 339, 75, 71);
      batch.draw(hudButtonRight, 336, 157, 116.600006f, 116.600006f);
      batch.draw(hudIconTop, 158, 139, 166.36363f, 161.81818f);
      batch.draw(hudButtonBottom, 16, 149, 116.600006f, 123.600006f);
      batch.draw(hudButtonTop, 370, 339, 82.5f, 78.1f);
      if (GameScreen2.settingsOpen) {
        batch.draw(menuPanel, 40, 91);
        // The character icon marks the selected slot on the settings panel.
        if (GameScreen2.characterIndex == 0) {
          batch.draw(characterIcon, 115, 650);
        } else if (GameScreen2.characterIndex == 1) {
          batch.draw(characterIcon, 253, 650);
        } else if (GameScreen2.characterIndex == 2) {
          batch.draw(characterIcon, 385, 650);
        } else if (GameScreen2.characterIndex == 3) {
          batch.draw(characterIcon, 109, 526);
        }
        batch.draw(menuBanner, 0, 110);
      }
    }
    if (stackController.isBlocked) {
      // The banner is drawn 200 above the stack height, stretched to 351.6x72.
      batch.draw(this.streakBanner, 75, stackController.stackHeight + 200, 351.6f, 72);
    }
    batch.end();
  }

  public void renderBackdrop() {
    // The rotation adds up across calls, turning the decal another 77 degrees each time before it
    // is batched and flushed.
    backdrop.rotateZ(77);
    backdropBatch.add(backdrop);
    backdropBatch.flush();
  }

  /**
   * Picks the clear colour by day or night, then the batch projection: the fixed screen ortho on
   * the menu, or camera.combined during play or a pending restart so the drawing scrolls with the
   * camera.
   */
  private void clearScreen() {
    if (GameScreen2.isDay) {
      Gdx.gl.glClearColor(0.91764706f, 1.0f, 1.0f, 1.0f);
    } else {
      Gdx.gl.glClearColor(0, 0, 0, 1.0f);
    }
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    projection.setToOrtho2D(0, 0, 480, 800);
    if (!GameScreen2.playing && !GameScreen2.restartPending) {
      batch.setProjectionMatrix(projection);
    } else {
      batch.setProjectionMatrix(camera.combined);
    }
  }

  private void updateZoom() {
    // The steps are per frame, not scaled by delta. From 1.05, the zoom falls by 0.008 to 0.8 in
    // 32 frames, then rises to 2 in 150 frames. It then holds at 2 until resetLevel sets
    // zoomingOut again.
    if (zoomingOut) {
      if (camera.zoom > 0.8f) {
        camera.zoom -= 0.008f;
      } else {
        camera.zoom = 0.8f;
        zoomingOut = false;
        zoomingIn = true;
      }
    } else {
      if (zoomingIn) {
        if (camera.zoom < 2f) {
          camera.zoom += 0.008f;
        } else {
          camera.zoom = 2f;
          zoomingIn = false;
        }
      }
    }
  }
}
