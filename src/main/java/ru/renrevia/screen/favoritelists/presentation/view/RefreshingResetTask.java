package ru.renrevia.screen.favoritelists.presentation.view;

import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel;

/**
 * Posted a short time after the list has taken new items: the swipe-to-refresh indicator of the
 * screen is reset, so it stops once the refreshed lists are shown.
 */
public final class RefreshingResetTask implements Runnable {
    private final FavoriteListsViewModel vm;

    public RefreshingResetTask(FavoriteListsViewModel vm) {
        this.vm = vm;
    }

    @Override
    public void run() {
        vm.isRefreshing().setValue(false);
    }
}
