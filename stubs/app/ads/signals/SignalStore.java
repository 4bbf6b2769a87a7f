package app.ads.signals;

import a8.AdRequest;
import adquery.AdQueryInfo;
import app.scar.ScarToken;
import requests.AdRequestFactory;

/**
 * Stand-in for Unity Ads' SCAR AdRequestFactory under the name the code uses: builds ad requests
 * that carry the SCAR request agent.
 */
public final class SignalStore implements AdQueryInfo, AdRequestFactory {
    private final ScarToken token;

    public SignalStore(ScarToken token) {
        this.token = token;
    }

    @Override
    public AdRequest.Builder newBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.agent = token.token;
        return builder;
    }
}
