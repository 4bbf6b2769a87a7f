package app.util3;

import androidx.core.util.Consumer;

/**
 * Forwards a FontResult to a FontResultHandler, replacing a null result with code -3.
 */
public final class ResultCallbackAdapter implements Consumer<FontLoader.FontResult> {

  public final FontResultHandler callback;

  public ResultCallbackAdapter(FontResultHandler callback) {
    this.callback = callback;
  }

  @Override
  public void accept(FontLoader.FontResult result) {
    // A null result, like the one AsyncResultTask posts when its callable throws, becomes a
    // failure with code -3.
    FontLoader.FontResult r = result == null ? new FontLoader.FontResult(-3) : result;
    callback.deliver(r);
  }
}
