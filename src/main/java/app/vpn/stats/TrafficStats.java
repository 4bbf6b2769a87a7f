/*
 * Shared sample of the service byte counters and wall-clock time from which transfer rates are
 * computed, plus the highest rates recorded.
 */
package app.vpn.stats;

import com.free.vpn.proxy.master.proxy.FastVpnService;

import java.util.Date;

public final class TrafficStats {
    public static TrafficStats instance;
    public long lastDownload;
    public long lastUpload;
    public long lastTime;
    public final Peak peak;

    public TrafficStats() {
        // The baseline is taken at construction, so later rates count only traffic after this
        // moment.
        this.peak=new Peak(0,0);
        this.lastUpload = FastVpnService.rxBytes;
        this.lastDownload = FastVpnService.txBytes;
        this.lastTime = (new Date()).getTime();
        this.peak.maxDownload = 0.0;
        this.peak.maxUpload = 0.0;
    }

    public final class Peak {
        public double maxDownload;
        public double maxUpload;

        /**
         * During TrafficStats construction the outer peak field is still null, so this returns
         * early; the outer constructor then sets both maxima to 0.
         */
        public Peak(double maxDownload, double maxUpload) {
            this.maxDownload = maxDownload;
            this.maxUpload = maxUpload;
            // Raise the outer peak to these values once it exists
            Peak peak = TrafficStats.this.peak;
            if (peak == null) {
                return;
            }
            if (peak.maxDownload < maxDownload) {
                peak.maxDownload = maxDownload;
            }
            if (peak.maxUpload < maxUpload) {
                peak.maxUpload = maxUpload;
            }
        }
    }
}
