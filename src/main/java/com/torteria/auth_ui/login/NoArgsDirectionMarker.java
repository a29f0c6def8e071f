package com.torteria.auth_ui.login;

// Marker type selecting the factory constructor of ActionToLoadingAnimation.
public abstract class NoArgsDirectionMarker {}
