/*
 * Receives the GCM registration id from GCMWrapper.register, or null if background registration
 * failed.
 */
package ru.zalvotor.basegcm;

public interface GCMRegisterCallback {

    public void onRegister(String devId);

}
