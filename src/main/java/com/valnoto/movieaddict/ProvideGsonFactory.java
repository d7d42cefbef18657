package com.valnoto.movieaddict;

/**
 * A {@link b.a.a_2} to create {@link com.google.a.k} instances.
 */
public final class ProvideGsonFactory implements b.a.a_2<com.google.a.k> {

  /** The module instance */
  private final AppModule appModule;

  /**
   * Holds the module whose Gson setup includes the date deserializer.
   */
  public ProvideGsonFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public com.google.a.k get() {
    return provide();
  }

  public static b.a.a_2<com.google.a.k> create(AppModule appModule) {
    return new ProvideGsonFactory(appModule);
  }


  /**
   * Fails fast if the module ever returns no Gson instance.
   */
  public com.google.a.k provide() {
    com.google.a.k provided = appModule.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
