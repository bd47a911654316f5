package com.badlogic.gdx.graphics.g3d;

/** Stand-in for libGDX's ModelBatch: draws 3D models. The game only makes one, so it holds nothing. */
public class ModelBatch {
}
