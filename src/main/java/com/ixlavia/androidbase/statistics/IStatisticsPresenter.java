/*
 * The two recordLogs forms an event receiver accepts: an event name alone, or a name with an
 * attribute map.
 */
package com.ixlavia.androidbase.statistics;

import java.util.Map;

/**
 * Receives the events recorded through {@link StatisticsManager}.
 */
public interface IStatisticsPresenter {

    void recordLogs(String buryPoint);

    void recordLogs(String buryPoint, Map<String, Object> bundleInfo);
}
