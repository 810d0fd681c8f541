/*
 * Declares an empty marker interface with no members to implement.
 */
package com.aldetix.jingtu.ui.pages.player.guide

interface GuideBehavior
