package com.torteria.mobster.model;

/**
 * DravoTiaItem (a JSON object of the service).
 */
public class DravoTiaItem {
}
