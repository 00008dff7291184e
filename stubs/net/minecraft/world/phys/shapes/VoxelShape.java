// Stand-in for Minecraft's VoxelShape: a block's collision shape, told by its top height (0 for empty).
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;

public class VoxelShape {
    private final double top;

    public VoxelShape(double top) { this.top = top; }
    public boolean m_83281_() { return top <= 0; }
    public double m_83297_(Direction.Axis axis) { return axis == Direction.Axis.Y ? top : 1; }
}
