package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import callback.ValueConsumer;
import collection.BoundedCache;
import collection.CompactMap;
import typeface.TypefaceHelper;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {


  public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);

  /**
   * At most one worker thread. With zero core threads and core timeout allowed, it exits after 10
   * s idle. The deque is unbounded, so tasks queue up rather than being rejected.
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

  public static final Object lock = new Object();

  /**
   * Font key to the callbacks waiting on its load. It is read and changed under lock.
   */
  public static final CompactMap<String, ArrayList<ValueConsumer<FontResult>>> pendingRequests = new CompactMap<>();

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
   * A cached typeface for key short-circuits the fetch. Result codes: 0 success, 1 no fonts, -1
   * provider package not found, -2 provider status 1, -3 any other failure. A positive font code
   * is passed through.
   */
  public static FontLoader.FontResult loadFont(String key, Context context, ActivityNetworkLocationBinding request, int style) {

    Typeface cached = typefaceCache.get(key);
    if (cached != null) {
      return new FontResult(cached);
    }

    ProviderResult providerResult;
    try {
      providerResult = FontFamilyFetcher.fetch(context, request);
    } catch (PackageManager.NameNotFoundException e) {
      return new FontResult(-1);
    }
    int resultCode;
    FontEntry[] fonts = providerResult.fonts;
    switch (providerResult.status) {
      case 0:
        if (fonts == null || fonts.length == 0) {
          resultCode = 1;
        } else {
          resultCode = 0;
          // The first font with a non-zero code decides the result; negative codes become -3
          for (FontEntry font : fonts) {
            int statusCode = font.resultCode;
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

    // Reached only with resultCode 0, which status 0 gives only when fonts is non-null and
    // non-empty.
    final Typeface typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, style);
    if (typeface != null) {
      typefaceCache.put(key, typeface);
      return new FontResult(typeface);
    } else {
      return new FontResult(-3);
    }
  }
}
