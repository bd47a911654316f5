package com.google.android.gms.plus.a.a;

/**
 * Each nested interface extends d like the outer one, but only the outer one supplies a type
 * argument, and it binds that argument to a itself.
 */
public interface a extends com.google.android.gms.common.data.d<a> {
  public static interface a_2 extends com.google.android.gms.common.data.d {
  }

  public static interface b extends com.google.android.gms.common.data.d {
    public static interface b_2 extends com.google.android.gms.common.data.d {
    }

    public static interface a_2 extends com.google.android.gms.common.data.d {
    }
  }

  public static interface c extends com.google.android.gms.common.data.d {
  }

  public static interface d extends com.google.android.gms.common.data.d {
  }

  public static interface e extends com.google.android.gms.common.data.d {
  }

  public static interface f extends com.google.android.gms.common.data.d {
  }

  public static interface g extends com.google.android.gms.common.data.d {
  }
}
