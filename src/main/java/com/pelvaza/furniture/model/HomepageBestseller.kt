package com.pelvaza.furniture.model

/**
 * A landing-page section the app does not show.
 */
class HomepageBestseller
