/*
 * Single process-wide registry that hands each event to every registered presenter; with none
 * registered, recording does nothing.
 */
package com.ixlavia.androidbase.statistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands every recorded event to each registered presenter.
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    /**
     * Copy-on-write, so a presenter can be registered while an event is being sent without
     * breaking the loop.
     */
    private final List<IStatisticsPresenter> presenters = new CopyOnWriteArrayList<>();

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void registerPresenter(IStatisticsPresenter presenter) {
        // Null presenters and ones already registered (by equals) are ignored, so each presenter
        // gets an event once.
        if (presenter != null && !presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    public void recordLogs(String buryPoint) {
        for (IStatisticsPresenter presenter : presenters) {
            presenter.recordLogs(buryPoint);
        }
    }

    /**
     * Records an event with one attribute, e.g. ("app_xuanke_kemu", "a1", courseName).
     */
    public void recordLogs(String buryPoint, String key, Object value) {
        for (IStatisticsPresenter presenter : presenters) {
            // Each presenter gets its own map, so one that changes it does not affect the next.
            Map<String, Object> info = new HashMap<>();
            info.put(key, value);
            presenter.recordLogs(buryPoint, info);
        }
    }
}
