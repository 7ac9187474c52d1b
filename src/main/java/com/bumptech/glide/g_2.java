/*
 * Wraps the application context and keeps the registry, option factories, listener map, list,
 * engine, delegate and int passed at construction; a() reads a value from a MemoizingSupplier
 * built around the given imageViewTargetFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.room.u_2;

import com.google.android.gms.internal.pal.z8_2;

import androidx.collection.ArrayMap;

import app.media.parser.TaggedDelegate;

import engine.LoadEngine;

import request.OptionsFactory;

import supplier.MemoizingSupplier;

import target.TargetFactory;

import transition.NoTransition;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class g_2 extends ContextWrapper {
  public static final a_2 k;
  public TargetFactory j;
  public final z8_2 a;
  public final OptionsFactory c;
  public final OptionsFactory d;
  public final List e;
  public final ArrayMap f;
  public final LoadEngine g;
  public final TaggedDelegate h;
  public final int i;
  public final MemoizingSupplier b;

  static {
    // k is a shared a_2 instance with h set to NoTransition.DEFAULT, created once when the class
    // loads.
    a_2 options = new a_2();
    options.h = NoTransition.DEFAULT;
    k = options;
  }

  public g_2(
      Context context,
      z8_2 simpleRegistry,
      u_2 imageViewTargetFactory,
      OptionsFactory defaultRequestOptionsFactory,
      OptionsFactory defaultTransitionOptions,
      ArrayMap defaultRequestListeners,
      List memoryCache,
      LoadEngine engine,
      TaggedDelegate logLevel,
      int defaultRequestOptions) {
    // The wrapper holds context.getApplicationContext() instead of the given context.
    super(context.getApplicationContext());
    this.a = simpleRegistry;
    this.c = defaultRequestOptionsFactory;
    this.d = defaultTransitionOptions;
    this.e = memoryCache;
    this.f = defaultRequestListeners;
    this.g = engine;
    this.h = logLevel;
    this.i = defaultRequestOptions;
    this.b = new MemoizingSupplier(imageViewTargetFactory);
  }

  public final k_2 a() {
    // The supplier's result is cast to k_2, so anything else it yields throws ClassCastException
    // here.
    return (k_2) b.get();
  }
}
