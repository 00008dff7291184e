// Stand-in for JEI's IRecipeRegistration: where a plugin adds info pages.
package mezz.jei.api.registration;

import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public interface IRecipeRegistration {
    void addItemStackInfo(ItemStack stack, Component... descriptionComponents);
}
