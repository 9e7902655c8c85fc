/*
 * Declares an empty class with no fields or methods.
 */
package com.game.base.entity

class `Doings$$ExternalSyntheticBackport0`
