package com.badlogic.gdx.graphics.g3d.decals;

/** Stand-in for libGDX's DecalBatch: draws decals. There is no GPU here, so it draws nothing. */
public class DecalBatch {

    public DecalBatch(CameraGroupStrategy groupStrategy) {
    }

    public void add(Decal decal) {
    }

    public void flush() {
    }
}
