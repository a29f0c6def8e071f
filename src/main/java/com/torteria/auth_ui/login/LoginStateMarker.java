package com.torteria.auth_ui.login;

// Marker type selecting the factory constructor of ActionToResetPassword.
public abstract class LoginStateMarker {}
