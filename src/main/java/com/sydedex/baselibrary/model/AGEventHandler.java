package com.sydedex.baselibrary.model;

/**
 * The common type of the engine callbacks that screens register with MyEngineEventHandler
 * (BeforeCallEventHandler, DuringCallEventHandler).
 */
public interface AGEventHandler {
}
