/*
 * Loads font typefaces through FontsContractCompat and keeps them in an LRU cache keyed by the
 * caller's key. FontResult carries either a typeface with code 0 or a failure code. The
 * single-thread executor, the lock and pendingRequests are shared with PendingCallbackDispatcher,
 * which removes a key's waiting listeners under the lock and then notifies them.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {


  /**
   * Up to 16 typefaces are kept; a cache hit skips the font provider entirely.
   */
  public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

  /**
   * With no core threads, a maximum of one and an unbounded queue, tasks run one at a time on at
   * most one thread, which ends after 10 seconds idle.
   */
  public static final ThreadPoolExecutor executor =
    new ThreadPoolExecutor(
      0
      /* corePoolSize */, 1
      /* maximumPoolSize */, 10000
      /* keepAliveTime */, TimeUnit.MILLISECONDS,
      new LinkedBlockingDeque<Runnable>(),
      new FontThreadFactory());

  static {
    executor.allowCoreThreadTimeOut(true);
  }

  /**
   * Guards pendingRequests, which maps a key to the consumers waiting for that key's FontResult.
   */
  public static final Object lock = new Object();

  public static final SimpleArrayMap<String, ArrayList<Consumer<FontResult>>> pendingRequests = new SimpleArrayMap<>();

  public static final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(int statusCode) {
      this.typeface = null;
      resultCode = statusCode;
    }

    @SuppressLint("WrongConstant")
    public FontResult(Typeface typeface) {
      this.typeface = typeface;
      resultCode = 0;
    }
  }

  /**
   * Result codes: -1 when the provider package is not found, -2 when the provider reports status
   * 1, 1 when status 0 comes with no fonts, a font's positive code, and -3 for other failures.
   * Only a success puts the typeface in the cache, under key.
   */
  public static FontLoader.FontResult loadFont(String key, Context context, FontRequest request, int style) {

    Typeface cached = typefaceCache.get(key);
    if (cached != null) {
      return new FontResult(cached);
    }

    FontsContractCompat.FontFamilyResult providerResult;
    try {
      providerResult = FontsContractCompat.fetchFonts(context, null, request);
    } catch (PackageManager.NameNotFoundException e) {
      return new FontResult(-1);
    }
    int resultCode;
    FontsContractCompat.FontInfo[] fonts = providerResult.getFonts();
    switch (providerResult.getStatusCode()) {
      case 0:
        if (fonts == null || fonts.length == 0) {
          resultCode = 1;
        } else {
          resultCode = 0;
          // The first font with a non-zero code decides the result; negative codes become -3
          for (FontsContractCompat.FontInfo font : fonts) {
            int statusCode = font.getResultCode();
            if (statusCode != 0) {
              if (statusCode < 0) {
                resultCode = -3;
              } else {
                resultCode = statusCode;
              }
              break;
            }
          }
        }
        break;
      case 1:
        resultCode = -2;
        break;
      default:
        resultCode = -3;
        break;
    }

    if (resultCode != 0) {
      return new FontResult(resultCode);
    }

    // Even when every font is fine, creating the typeface can fail; that null is reported as -3
    // and nothing is cached.
    final Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    if (typeface != null) {
      typefaceCache.put(key, typeface);
      return new FontResult(typeface);
    } else {
      return new FontResult(-3);
    }
  }
}
