package com.badlogic.gdx.graphics.g3d.decals;

import com.badlogic.gdx.graphics.OrthographicCamera;

/** Stand-in for libGDX's CameraGroupStrategy: how a DecalBatch sorts decals for a camera. */
public class CameraGroupStrategy {

    public CameraGroupStrategy(OrthographicCamera camera) {
    }
}
