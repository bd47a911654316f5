package com.google.android.gms.common.data;

/** Stand-in for the Play services data interface that com.google.android.gms.plus.model.people.Person extends: empty. */
public interface Freezable<T> {
}
