package com.example.kubixpc2.believerswedding;

/**
 * The screen the upgrade dialogs open: the same plan pages as Upgradeplanes, from the first page.
 */
public class UpgradeAccount extends Upgradeplanes {
}
