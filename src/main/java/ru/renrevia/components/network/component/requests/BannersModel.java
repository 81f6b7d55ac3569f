/*
 * Holds a single branch id, which is 0 until set.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * The banners of a branch.
 */
public class BannersModel extends RequestModel {
    private int branchId;

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }
}
