package com.google.android.gms.common.data;

/** Stand-in for the Play services data interface that com.google.android.gms.plus.a.a.a extends: empty. */
public interface d<T> {
}
