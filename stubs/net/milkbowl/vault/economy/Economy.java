// Stand-in for Vault's Economy: balances kept in memory.
package net.milkbowl.vault.economy;

import java.util.*;
import org.bukkit.entity.Player;

public class Economy {
	private final Map<Player, Double> balances = new HashMap<>();

	public double getBalance(Player player) { return balances.getOrDefault(player, 0.0); }
	public void depositPlayer(Player player, double amount) { balances.merge(player, amount, Double::sum); }
	/**
	 * Returns nothing; Vault's returns an EconomyResponse.
	 */
	public void withdrawPlayer(Player player, double amount) { depositPlayer(player, -amount); }
}
