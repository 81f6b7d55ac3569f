package ru.renrevia.components.lists;

import android.support.v7.widget.RecyclerView;

/**
 * Notifies about updating RecyclerView
 */
public interface ListDataUpdate {

  /**
   * Implementations refresh what the given RecyclerView shows.
   */
  void NotifyChange(RecyclerView rv);
}
