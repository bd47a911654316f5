package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.Freezable;

/**
 * Each nested interface extends Freezable like the outer one, but only the outer one supplies a
 * type argument, and it binds that argument to Person itself.
 */
public interface Person extends Freezable<Person> {
  /**
   * Raw Freezable with no type argument, so nothing ties freezing an AgeRange to the AgeRange
   * type. The same holds for every nested interface below.
   */
  public static interface AgeRange extends Freezable {
  }

  public static interface Cover extends Freezable {
    /**
     * Nested one level deeper, inside Cover, and raw as well.
     */
    public static interface CoverPhoto extends Freezable {
    }

    public static interface CoverInfo extends Freezable {
    }
  }

  public static interface Image extends Freezable {
  }

  public static interface Name extends Freezable {
  }

  public static interface Organizations extends Freezable {
  }

  public static interface PlacesLived extends Freezable {
  }

  public static interface Urls extends Freezable {
  }
}
