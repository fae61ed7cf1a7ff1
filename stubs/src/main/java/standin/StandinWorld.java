// Stand-in for a Minecraft world, not the real thing.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

/**
 * Keeps the type of each block that is not air.
 */
public class StandinWorld implements World {

	private final String name;
	private final Map<Location, Material> types = new HashMap<>();

	public StandinWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		Location location = new Location(this, x, y, z);
		return new Block() {
			@Override
			public Material getType() {
				return types.getOrDefault(location, Material.AIR);
			}

			@Override
			public void setType(Material type) {
				if (type == Material.AIR) {
					types.remove(location);
				} else {
					types.put(location, type);
				}
			}

			@Override
			public Location getLocation() {
				return location.clone();
			}

			@Override
			public Block getRelative(BlockFace face) {
				return getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
			}

			@Override
			public boolean breakNaturally() {
				// Nothing is dropped here, unlike Bukkit, which drops the block's items where it
				// stood.
				boolean solid = getType() != Material.AIR;
				setType(Material.AIR);
				return solid;
			}
		};
	}
}
